/*
 * Shows a fixed legend of four sign-in statuses, each with a coloured oval. Every item is sized to
 * an equal share of the screen width, so all four fit in one row. Labels and colours are matched
 * by index, positions 0 to 3.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mimevo.wificalling.R;
import com.mimevo.wificalling.appData.app.App;

public class SignStatusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The order matters, because onBindViewHolder picks each drawable by index rather than by
     * label.
     */
    public String[] statuses = new String[]{"Checked", "Missed", "Current", "Not yet"};

    @Override
    public int getItemCount() {
        return statuses.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SignStatusViewHolder viewHolder = (SignStatusViewHolder) holder;
        viewHolder.statusText.setText(statuses[position]);
        if (position == 0) {
            viewHolder.statusIcon.setBackgroundResource(R.drawable.gradient_shape_oval);
        } else if (position == 1) {
            viewHolder.statusIcon.setBackgroundResource(R.drawable.shape_oval_gray);
        } else if (position == 2) {
            viewHolder.statusIcon.setBackgroundResource(R.drawable.shape_oval_yellow);
        } else if (position == 3) {
            viewHolder.statusIcon.setBackgroundResource(R.drawable.shape_oval_blue);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sign_status, parent, false);
        int screenWidth = App.screenWidth;
        int count = statuses.length;
        // Integer division drops any remainder. Example: 1080 px over 4 items gives 270 px each,
        // and 1082 px also gives 270, leaving 2 px unused.
        int width = screenWidth / count;
        // The inflated view already has layout params because it was inflated against parent, so
        // its width can be changed in place before the holder is created.
        view.getLayoutParams().width = width;
        return new SignStatusViewHolder(view);
    }

    public static class SignStatusViewHolder extends RecyclerView.ViewHolder {
        public TextView statusText;
        public ImageView statusIcon;

        public SignStatusViewHolder(@NonNull View itemView) {
            super(itemView);
            statusIcon = itemView.findViewById(R.id.iv_status);
            statusText = itemView.findViewById(R.id.tv_status);
        }
    }
}
