/*
 * Shows a pickable list of countries, each row with name, dialling code and flag, and a letter
 * header above the first country of each letter group. onCreateViewHolder looks up the row's views
 * once and stores them in the holder. onBindViewHolder fills them, uses findLetterPosition to
 * decide whether this row starts its group, and attaches a CountryCodeClickListener only if host
 * is set. When tapped, that listener reads countries and host from this adapter to send the chosen
 * country back.
 */
package app.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mimevo.wificalling.R;
import com.mimevo.wificalling.appData.model.bean.CodeBean;

import java.util.List;

import f.i.a.g.util.AppUtils;

public class CountryCodeAdapter extends RecyclerView.Adapter {
    public List<CodeBean> countries;
    public LayoutInflater inflater;
    /**
     * Must be set before rows are bound for taps to work, because the click listener is attached
     * only when host is non-null during binding.
     */
    public CountryCodeHost host;
    public Context context;

    public CountryCodeAdapter(Context context, List<CodeBean> countries){
        inflater = LayoutInflater.from(context);
        this.countries = countries;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return countries == null ? 0 : countries.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CountryCodeViewHolder viewHolder = (CountryCodeViewHolder) holder;
        // the letter header is shown only on the first item of its section
        int sectionPosition = findLetterPosition(countries.get(position).getLetters() != null ? countries.get(position).getLetters().charAt(0) : -1);
        // The key is the row's first letter character, or -1 when letters is null, which matches
        // no entry and so hides the header. With letters A, A, B at rows 0 to 2, row 1 finds 0 and
        // hides its tag, while row 2 finds 2 and shows "B".
        if (position == sectionPosition) {
            viewHolder.tagView.setVisibility(View.VISIBLE);
            viewHolder.tagView.setText(countries.get(position).getLetters());
        } else {
            viewHolder.tagView.setVisibility(View.GONE);
        }
        if(host != null){
            viewHolder.itemView.setOnClickListener(new CountryCodeClickListener(this, viewHolder, position));
        }
        viewHolder.nameView.setText(countries.get(position).getCountry_us());
        viewHolder.codeView.setText(countries.get(position).getCountryCode());
        Log.e("=====","onBindViewHolder: "+countries.get(position).getCountry_us() + " :::: "+ countries.get(position).getCountryCode() + " :::: "+countries.get(position).getIso());
        viewHolder.flagView.setImageResource(AppUtils.getDrawableResId(countries.get(position).getIso(), context));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = inflater.inflate(R.layout.item_country_code, viewGroup, false);
        CountryCodeViewHolder holder = new CountryCodeViewHolder(itemView);

        holder.tagView = itemView.findViewById(R.id.tag);
        holder.nameView = itemView.findViewById(R.id.name);
        holder.codeView = itemView.findViewById(R.id.code);
        holder.flagView = itemView.findViewById(R.id.sIv);

        return holder;
    }

    /**
     * Scans from the top and returns the first index whose letters, once upper-cased, start with
     * the character code key, or -1 if none does; entries with null or empty letters are skipped.
     */
    public int findLetterPosition(int key)
    {
        for (int i = 0; i< getItemCount(); i++) {
            String letters = countries.get(i).getLetters();
            if(!TextUtils.isEmpty(letters)){
                int value = letters.toUpperCase().charAt(0);
                if (value == key) {
                    return i;
                }
            }
        }
        return -1;
    }


    public interface CountryCodeHost {
    }
    public static class CountryCodeViewHolder extends RecyclerView.ViewHolder{
        public TextView tagView;
        public TextView nameView;
        public TextView codeView;
        public ImageView flagView;

        public CountryCodeViewHolder(View view) {
            super(view);
        }
    }
}
