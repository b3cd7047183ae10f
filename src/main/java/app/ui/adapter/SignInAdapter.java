/*
 * Renders one sign-in slot per SignInBean, showing its credits and an hour range and colouring the
 * row background according to its status string. The holder looks up its views once, in its
 * constructor.
 */
package app.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mimevo.wificalling.R;
import com.mimevo.wificalling.appData.model.bean.SignInBean;

import java.util.List;

public class SignInAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<SignInBean> signIns;

    public SignInAdapter(List<SignInBean> signIns) {
        this.signIns = signIns;
    }

    @Override
    public int getItemCount() {
        return signIns != null ? signIns.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SignInViewHolder viewHolder = (SignInViewHolder) holder;
        SignInBean signInBean = signIns.get(position);
        // The "" prefix turns the credits into text rather than a resource id for setText.
        viewHolder.creditsText.setText("" + signInBean.getCredits());
        // Example: start 8 and end 9 display "8:00 - 9:59", so the end hour counts up to its last
        // minute.
        viewHolder.numText.setText(signInBean.getStartTime() + ":00 - " + signInBean.getEndTime() + ":59");
        String signStatus = signInBean.getSignStatus();
        // Only four exact, case-sensitive values change the background. Null, empty or any other
        // status leaves the background as the layout or the previous bind set it.
        if (!TextUtils.isEmpty(signStatus)) {
            if ("Checked".equals(signStatus)) {
                viewHolder.itemLayout.setBackgroundResource(R.drawable.shape_oval_purple);
            } else if ("Missed".equals(signStatus)) {
                viewHolder.itemLayout.setBackgroundResource(R.drawable.shape_oval_gray_1);
            } else if ("Current".equals(signStatus)) {
                viewHolder.itemLayout.setBackgroundResource(R.drawable.shape_oval_yellow);
            } else if ("Not_yet".equals(signStatus)) {
                viewHolder.itemLayout.setBackgroundResource(R.drawable.shape_oval_blue);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sign_in, parent, false);
        return new SignInViewHolder(view);
    }

    public static class SignInViewHolder extends RecyclerView.ViewHolder {
        public TextView numText;
        public TextView creditsText;
        public RelativeLayout itemLayout;

        public SignInViewHolder(@NonNull View itemView) {
            super(itemView);
            numText = itemView.findViewById(R.id.tv_num);
            creditsText = itemView.findViewById(R.id.tv_credits);
            itemLayout = itemView.findViewById(R.id.rl_item);
        }
    }
}
