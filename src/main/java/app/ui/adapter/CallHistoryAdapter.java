/*
 * Lists call-history entries, one row per PhoneRecord, each showing the dialled number with its
 * country flag and name. When a row is bound, the adapter queries the database for every record
 * with the same uuid and phone and nests a CallDetailAdapter over them in the row's inner list.
 * Three click listeners receive this adapter. ExpandClickListener toggles the inner list through
 * the shared expanded flag. DeleteClickListener and ReturnPhoneClickListener read host when tapped
 * and act only once it has been set to the hosting CallHistoryActivity.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mimevo.wificalling.R;
import com.mimevo.wificalling.appData.app.App;

import java.util.List;

import app.db.phone.PhoneRecord;
import f.i.a.g.util.AppUtils;

public class CallHistoryAdapter extends RecyclerView.Adapter {
    /**
     * One flag for the whole adapter, not one per row: ExpandClickListener reads it to pick
     * visibility and then flips it, so, starting at true, the first tap on any row shows its
     * details.
     */
    public boolean expanded = true;
    public List<PhoneRecord> records;
    public Context context;
    /**
     * Stays null unless set from outside; the delete and call listeners do nothing while it is
     * null.
     */
    public CallHistoryHost host;

    public CallHistoryAdapter(List<PhoneRecord> records, Context context){
        this.records = records;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return records != null ? records.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        CallHistoryViewHolder viewHolder = (CallHistoryViewHolder) holder;
        PhoneRecord record = records.get(position);
        // Country code and number are joined with a leading plus and a space, so code 44 and phone
        // 7911 show as "+44 7911".
        viewHolder.phoneView.setText("+"+record.getCountryCode()+" "+record.getPhone());
        viewHolder.flagView.setImageResource(AppUtils.getDrawableResId(record.getIso(), context));
        viewHolder.countryNameView.setText(record.getCountryName());

        // The nested list gets a layout manager and adapter only when this query returns rows.
        List<PhoneRecord> callsToNumber = App.getDataComponent().getDbHelper().getPhoneRecordByPhone(record.getUuid(),record.getPhone());
        if(!AppUtils.isListEmpty(callsToNumber)){
            viewHolder.detailList.setLayoutManager(new LinearLayoutManager(context));
            viewHolder.detailList.setAdapter(new CallDetailAdapter(callsToNumber));
        }

        viewHolder.itemView.setOnClickListener(new ExpandClickListener(this, viewHolder));

        // The position is fixed at bind time and later indexes the activity's own records list.
        viewHolder.deleteButton.setOnClickListener(new DeleteClickListener(this, position));

        viewHolder.callView.setOnClickListener(new ReturnPhoneClickListener(this, record));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new CallHistoryViewHolder(
                LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_call_history, viewGroup,false));
    }

    public static class CallHistoryViewHolder extends RecyclerView.ViewHolder{
        public TextView phoneView;
        public TextView countryNameView;
        public TextView callView;
        public RecyclerView detailList;
        public ImageView deleteButton;
        public RelativeLayout titleLayout;
        public ImageView flagView;


        public CallHistoryViewHolder(View view) {
            super(view);
            detailList = view.findViewById(R.id.rv_call_history_detail);
            titleLayout = view.findViewById(R.id.rl);
            deleteButton = view.findViewById(R.id.iv_delete);
            flagView = view.findViewById(R.id.iv_country);
            countryNameView = view.findViewById(R.id.tv_country_name);
            phoneView = view.findViewById(R.id.tv_phoneNum);
            callView = view.findViewById(R.id.tv_call);
        }
    }

    public interface CallHistoryHost {
    }
}
