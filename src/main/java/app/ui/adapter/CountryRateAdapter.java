/*
 * Shows calling rates as rows with a flag, a rate and a country name, one row per inner list of
 * strings. Each inner list is read by index: entry 0 is the ISO value that AppUtils maps to a flag
 * drawable, entry 1 is the rate text and entry 3 is the name.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mimevo.wificalling.R;

import java.util.List;

import f.i.a.g.util.AppUtils;

public class CountryRateAdapter extends RecyclerView.Adapter {
    /**
     * The outer list holds the rows; each inner list holds one country's fields in fixed
     * positions.
     */
    public List<List<String>> rates;
    public Context context;
    public CountryRateAdapter(List<List<String>> rates, Context context){
        this.rates = rates;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return rates != null ? rates.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CountryRateViewHolder viewHolder = (CountryRateViewHolder) holder;
        List<String> rate = rates.get(position);
        // A non-empty row must hold at least four entries; an empty row sets nothing, so its views
        // keep whatever they last showed.
        if(!AppUtils.isListEmpty(rate)){
            viewHolder.rateView.setText(rate.get(1));
            viewHolder.nameView.setText(rate.get(3));
            viewHolder.flagView.setImageResource(AppUtils.getDrawableResId(rate.get(0), context));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new CountryRateViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_country_rate, viewGroup,false));
    }
    public static class CountryRateViewHolder extends RecyclerView.ViewHolder{
        public ImageView flagView;
        public TextView rateView;
        public TextView nameView;

        public CountryRateViewHolder(View view) {
            super(view);
            flagView = view.findViewById(R.id.iv_country);
            rateView = view.findViewById(R.id.tv_rate);
            nameView = view.findViewById(R.id.tv_name);
        }
    }
}
