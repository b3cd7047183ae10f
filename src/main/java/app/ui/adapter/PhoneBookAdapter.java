/*
 * Lists phone contacts under alphabetic section headers. A row shows its letter tag only when it
 * is the first row in the list whose letters begin with that character. Rows sharing a letter
 * therefore need to be adjacent; otherwise only the first of them gets the header. Spaces are
 * removed from the number, and the cleaned number is both displayed and handed to the click
 * handler. A click handler is attached at bind time only when listener is set.
 */
package app.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mimevo.wificalling.R;
import com.mimevo.wificalling.appData.model.bean.PhoneBean;

import java.util.List;

public class PhoneBookAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ItemClickListener listener;

    public LayoutInflater inflater;
    public List<PhoneBean> phones;

    public PhoneBookAdapter(Context context, List<PhoneBean> phones) {
        this.inflater = LayoutInflater.from(context);
        this.phones = phones;
    }

    public interface ItemClickListener {
    }

    @Override
    public int getItemCount() {
        return phones == null ? 0 : phones.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PhoneBookViewHolder phoneBookViewHolder = (PhoneBookViewHolder) holder;
        // A null letters value passes -1. No position is ever -1, so such rows never show a tag.
        // Example: with letters "A", "A", "B", position 0 finds section 0 and shows "A", position
        // 1 also finds 0 and hides its tag, and position 2 finds 2 and shows "B".
        int section = findFirstIndexOfLetter(phones.get(position).getLetters() != null ? phones.get(position).getLetters().charAt(0) : -1);
        if (position == section) {  //首字母
            phoneBookViewHolder.tagText.setVisibility(View.VISIBLE);
            phoneBookViewHolder.tagText.setText(phones.get(position).getLetters());
        } else {  //不是首字母就隐藏字母栏
            // The tag is hidden explicitly because holders are recycled, and a header row's
            // visible tag would otherwise carry over.
            phoneBookViewHolder.tagText.setVisibility(View.GONE);
        }
        String name = phones.get(position).getName();
        phoneBookViewHolder.nameText.setText(name);
        String phoneNum = phones.get(position).getTelPhone();
        // The isEmpty check also covers null, so replace is never called on a null number; a null
        // number is passed to setText unchanged.
        if (!TextUtils.isEmpty(phoneNum))
            phoneNum = phoneNum.replace(" ", "");
        phoneBookViewHolder.phoneText.setText(phoneNum);
        //点击事件
        // Position and cleaned number are captured at bind time. Without a listener no click
        // handler is set.
        if (listener != null) {
            if (phones != null && phones.size() > 0) {
                phoneBookViewHolder.itemLayout.setOnClickListener(new PhoneBookItemClickListener(this, position, phoneNum, name));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_phone_book, parent,
                false);
        PhoneBookViewHolder holder = new PhoneBookViewHolder(v);
        holder.tagText = (TextView) v.findViewById(R.id.tag);
        holder.nameText = (TextView) v.findViewById(R.id.tv_name);
        holder.phoneText = (TextView) v.findViewById(R.id.tv_phoneNum);
        // Each view is looked up once per holder, so binding avoids repeated findViewById calls.
        holder.itemLayout = (RelativeLayout) v.findViewById(R.id.item);
        return holder;
    }

    /**
     * Linear scan over all rows, repeated once for every bound row. Rows with null or empty
     * letters are skipped. Each row's first letter is upper-cased and compared as a char code with
     * letterCode. Returns the first matching index, or -1 when no row matches.
     */
    public int findFirstIndexOfLetter(int letterCode) {
        for (int index = 0; index < getItemCount(); index++) {
            String letter = phones.get(index).getLetters();
            if (TextUtils.isEmpty(letter)) continue;
            char firstLetter = letter.toUpperCase().charAt(0);
            if (firstLetter == letterCode) return index;
        }
        return -1;
    }

    public static class PhoneBookViewHolder extends RecyclerView.ViewHolder {
        public TextView tagText;
        public TextView nameText;
        public TextView phoneText;
        public RelativeLayout itemLayout;

        public PhoneBookViewHolder(View itemView) {
            super(itemView);
        }
    }
}
