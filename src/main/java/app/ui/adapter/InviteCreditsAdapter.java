/*
 * Lists credits earned from invited users, one DistriBean per row, showing the friend's SIP
 * account, the pool points earned and the running total. Each row is filled from the bean's
 * getters and turned into display text by string concatenation.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mimevo.wificalling.R;
import com.mimevo.wificalling.appData.model.bean.DistriBean;

import java.util.List;

public class InviteCreditsAdapter extends RecyclerView.Adapter {
    public List<DistriBean> credits;
    public InviteCreditsAdapter(List<DistriBean> credits, Context context){
        this.credits = credits;
    }
    @Override
    public int getItemCount() {
        return credits != null ? credits.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        InviteCreditsViewHolder viewHolder = (InviteCreditsViewHolder) holder;
        DistriBean bean = credits.get(position);
        String account = bean.getFriendSip();
        int poolPoints = bean.getPoolPoints();
        int totalPoolPoints = bean.getTotalPoolPoints();
        // Appending an empty string makes a null account show as "null" rather than passing null
        // to setText.
        viewHolder.userView.setText(account+"");
        // For poolPoints 5 and totalPoolPoints 20 the row reads "+5 Credits" and "Total
        // Credits:20"; the int values never reach setText directly, where they would be read as
        // resource ids.
        viewHolder.poolCreditsView.setText("+"+poolPoints+" Credits");
        viewHolder.totalCreditsView.setText("Total Credits:"+totalPoolPoints);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new InviteCreditsViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_invite_credits,viewGroup,false));
    }
    public static class InviteCreditsViewHolder extends RecyclerView.ViewHolder{
        public TextView userView;
        public TextView poolCreditsView;
        public TextView totalCreditsView;
        public InviteCreditsViewHolder(View view) {
            super(view);
            userView = view.findViewById(R.id.tv_user);
            poolCreditsView = view.findViewById(R.id.tv_pool_credits);
            totalCreditsView = view.findViewById(R.id.tv_total_credits);
        }
    }
}
