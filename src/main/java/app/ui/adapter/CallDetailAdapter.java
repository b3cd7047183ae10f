/*
 * Displays each PhoneRecord in the given list as one row showing when the call started and how
 * long it lasted. CallDetailViewHolder looks up the row's two text views when created, and
 * onBindViewHolder fills them from the record at that position. CallHistoryAdapter builds one of
 * these for each history row from a database query.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mimevo.wificalling.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import app.db.phone.PhoneRecord;
import app.util.CommonUtils;

public class CallDetailAdapter extends RecyclerView.Adapter {
    public List<PhoneRecord> records;

    public CallDetailAdapter(List<PhoneRecord> records){
        this.records = records;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never asked to read from it.
        return records != null ? records.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CallDetailViewHolder viewHolder = (CallDetailViewHolder) holder;
        PhoneRecord record = records.get(position);
        // getCallTime is given to Date as epoch milliseconds and formatted as month-day-year with
        // a 24-hour clock in the device's default time zone; a new formatter is built on every
        // bind.
        viewHolder.callTimeView.setText(new SimpleDateFormat("MM-dd-yyyy HH:mm:ss").format(new Date(record.getCallTime())));
        viewHolder.conversationTimeView.setText("Called "+CommonUtils.formatDuration(record.getConversationTime()));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new CallDetailViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_call_history_detail,viewGroup, false));
    }
    public static class CallDetailViewHolder extends RecyclerView.ViewHolder{
        public TextView conversationTimeView;
        public TextView callTimeView;

        public CallDetailViewHolder(View view) {
            super(view);
            conversationTimeView = view.findViewById(R.id.tv_conversation_time);
            callTimeView = view.findViewById(R.id.tv_call_time);
        }
    }
}
