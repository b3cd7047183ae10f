/*
 * Shows a leaderboard from a list of RankBean. The list's last entry is left out of the row count,
 * so row i binds ranks.get(i) for i from 0 to size-2. Row 0 also shows the title bar. The first
 * three rows show medal images, and later rows show their 1-based rank number. Each row prints the
 * total points with a "+" prefix, the invite count and getSip().
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mimevo.wificalling.R;
import com.mimevo.wificalling.appData.model.bean.RankBean;

import java.util.List;

public class RankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<RankBean> ranks;

    public RankAdapter(List<RankBean> ranks) {
        this.ranks = ranks;
    }

    // The last row is the user's own rank, shown above the list rather than in it.
    @Override
    public int getItemCount() {
        // Example: 11 entries give 10 rows and a single entry gives 0. The isEmpty check keeps an
        // empty list from reporting -1.
        return ranks != null && !ranks.isEmpty() ? ranks.size() - 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RankViewHolder rankViewHolder = (RankViewHolder) holder;
        // Visibility is set in both branches because holders are recycled; a holder that once
        // showed the title would otherwise keep it.
        if (position == 0) {
            rankViewHolder.titleLayout.setVisibility(View.VISIBLE);
        } else {
            rankViewHolder.titleLayout.setVisibility(View.GONE);
        }
        // The icon and the number are toggled together on every bind for the same recycling
        // reason. Positions 0, 1 and 2 map to rank1, rank2 and rank3.
        if (position == 0 || position == 1 || position == 2) {
            rankViewHolder.rankIcon.setVisibility(View.VISIBLE);
            rankViewHolder.rankNumText.setVisibility(View.GONE);
            if (position == 0) {
                rankViewHolder.rankIcon.setImageResource(R.mipmap.rank1);
            } else if (position == 1) {
                rankViewHolder.rankIcon.setImageResource(R.mipmap.rank2);
            } else {
                rankViewHolder.rankIcon.setImageResource(R.mipmap.rank3);
            }
        } else {
            rankViewHolder.rankIcon.setVisibility(View.GONE);
            rankViewHolder.rankNumText.setVisibility(View.VISIBLE);
            // Ranks are shown 1-based, so position 3 displays "4". Concatenating with "" makes a
            // String, because setText(int) would treat the int as a string resource id.
            rankViewHolder.rankNumText.setText((position + 1) + "");
        }
        RankBean rankBean = ranks.get(position);
        // Every numeric field goes through string concatenation for the same resource-id reason;
        // points of 50 display as "+50".
        rankViewHolder.creditsText.setText("+" + rankBean.getTotalPoints());
        rankViewHolder.countText.setText("" + rankBean.getInviteCount());
        rankViewHolder.accountText.setText("" + rankBean.getSip());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rank, parent, false);
        RankViewHolder holder = new RankViewHolder(view);
        // Views are looked up once at creation and kept on the holder.
        holder.titleLayout = (LinearLayout) view.findViewById(R.id.ll_title);
        holder.rankNumText = (TextView) view.findViewById(R.id.tv_rank_num);
        holder.accountText = (TextView) view.findViewById(R.id.tv_account);
        holder.countText = (TextView) view.findViewById(R.id.tv_count);
        holder.creditsText = (TextView) view.findViewById(R.id.tv_total_credits);
        holder.rankIcon = (ImageView) view.findViewById(R.id.iv_rank);
        return holder;
    }

    public static class RankViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout titleLayout;
        public TextView rankNumText;
        public TextView accountText;
        public TextView countText;
        public TextView creditsText;
        public ImageView rankIcon;

        public RankViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
