/*
 * Lists credit distribution entries, each showing a friend's SIP account, the pool points rewarded
 * and the total pool points, with a column-title layout shown only above the first row. Views are
 * looked up in onCreateViewHolder and stored on the holder, whose constructor does no lookups.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mimevo.wificalling.R;
import com.mimevo.wificalling.appData.model.bean.DistriBean;

import java.util.List;

public class DistributionCreditsAdapter extends RecyclerView.Adapter {
    public List<DistriBean> credits;

    public DistributionCreditsAdapter(List<DistriBean> credits){
        this.credits = credits;
    }
    @Override
    public int getItemCount() {
        return credits != null ? credits.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DistributionCreditsViewHolder viewHolder = (DistributionCreditsViewHolder) holder;
        // Every row carries the title layout; hiding it except at position 0 makes it act as a
        // single list header, and setting it on every bind keeps recycled rows correct.
        viewHolder.titleLayout.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        DistriBean bean = credits.get(position);
        viewHolder.totalView.setText("+"+bean.getTotalPoolPoints());
        // Prefixing an empty string turns the number into text, so setText does not take it for a
        // string resource id.
        viewHolder.rewardView.setText(""+bean.getPoolPoints());
        viewHolder.accountView.setText(""+bean.getFriendSip());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_distri_credits, viewGroup,false);
        DistributionCreditsViewHolder viewHolder = new DistributionCreditsViewHolder(view);
        viewHolder.accountView = view.findViewById(R.id.tv_account);
        viewHolder.rewardView = view.findViewById(R.id.tv_reward);
        viewHolder.totalView = view.findViewById(R.id.tv_total_credits);
        viewHolder.titleLayout = view.findViewById(R.id.ll_title);
        return viewHolder;
    }
    public static class DistributionCreditsViewHolder extends RecyclerView.ViewHolder{
        public TextView accountView;
        public TextView rewardView;
        public TextView totalView;
        public LinearLayout titleLayout;

        public DistributionCreditsViewHolder(View view) {
            super(view);
        }
    }
}
