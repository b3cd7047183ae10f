/*
 * Lists the user's invitations, one RankBean per row, showing the invited SIP account, the invite
 * time and the credits earned, with a column-title layout shown only above the first row. Views
 * are found in onCreateViewHolder and stored on the holder, whose constructor only passes the view
 * up.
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
import com.mimevo.wificalling.appData.model.bean.RankBean;

import java.util.List;

public class MyInviteAdapter extends RecyclerView.Adapter {
    public List<RankBean> ranks;
    public MyInviteAdapter(List<RankBean> ranks){
        this.ranks = ranks;
    }
    @Override
    public int getItemCount() {
        return ranks != null ? ranks.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyInviteViewHolder viewHolder = (MyInviteViewHolder) holder;
        // Each row has its own title layout; showing it only at position 0 makes it a single
        // header, and resetting it on every bind keeps recycled rows right.
        viewHolder.titleLayout.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        RankBean bean = ranks.get(position);
        viewHolder.totalCreditsView.setText("+"+bean.getPoints());
        // Values are concatenated onto strings so they are set as text; the invite time is shown
        // exactly as the bean returns it, with no formatting.
        viewHolder.inviteTimeView.setText(""+bean.getInviteTime());
        viewHolder.accountView.setText(""+bean.getSip());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_my_invite,viewGroup,false);
        MyInviteViewHolder viewHolder = new MyInviteViewHolder(view);
        viewHolder.accountView = view.findViewById(R.id.tv_account);
        viewHolder.inviteTimeView = view.findViewById(R.id.tv_invite_time);
        viewHolder.totalCreditsView = view.findViewById(R.id.tv_total_credits);
        viewHolder.titleLayout = view.findViewById(R.id.ll_title);
        return viewHolder;
    }
    public static class MyInviteViewHolder extends RecyclerView.ViewHolder{
        public TextView accountView;
        public TextView inviteTimeView;
        public TextView totalCreditsView;
        public LinearLayout titleLayout;
        public MyInviteViewHolder(View view) {
            super(view);
        }
    }
}
