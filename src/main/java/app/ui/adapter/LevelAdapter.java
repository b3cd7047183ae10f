/*
 * Describes the invitation reward levels, one RateBean per row, as a single sentence built from
 * the invite count and reward rate, with the level number taken from the row position.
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
import com.mimevo.wificalling.appData.model.bean.RateBean;

import java.util.List;

public class LevelAdapter extends RecyclerView.Adapter {
    public List<RateBean> levels;

    public LevelAdapter(List<RateBean> levels, Context context){
        this.levels = levels;
    }

    @Override
    public int getItemCount() {
        return levels != null ?  levels.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LevelViewHolder viewHolder = (LevelViewHolder) holder;
        RateBean bean = levels.get(position);
        float rate = bean.getRate();
        int count = bean.getCount();
        // Level is position plus one, and the rate fraction is scaled by 100 and cast to int,
        // which truncates: at position 0, count 10 and rate 0.155 give "Lv 1: ≥ 10 users are
        // invited. 15% will be rewarded to you."
        viewHolder.levelView.setText("Lv "+(position+1)+": \u2265 "+count+ " users are invited. "+(int)(rate*100f)+"% will be rewarded to you.");
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new LevelViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_level, viewGroup,false));
    }
    public static class LevelViewHolder extends RecyclerView.ViewHolder{
        public TextView levelView;
        public LevelViewHolder(View view) {
            super(view);
            levelView = view.findViewById(R.id.tv_level);
        }
    }
}
