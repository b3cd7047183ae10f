/*
 * Shows a list of countries in a RecyclerView, one row per CountryBean, with each row's text taken
 * from getEn(). onCreateViewHolder inflates the row and stores its name TextView on the holder, so
 * onBindViewHolder only has to set text.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mimevo.wificalling.R;
import com.mimevo.wificalling.appData.model.bean.CountryBean;

import java.util.List;

public class CountryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<CountryBean> countries;

    public CountryAdapter(List<CountryBean> countries) {
        this.countries = countries;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before any data arrives.
        return countries != null ? countries.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast relies on onCreateViewHolder returning a CountryViewHolder for every view type.
        CountryViewHolder countryViewHolder = (CountryViewHolder) holder;
        countryViewHolder.countryNameText.setText(countries.get(position).getEn());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the XML layout params and leaves
        // attaching the row to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommend, parent, false);
        CountryViewHolder holder = new CountryViewHolder(view);
        holder.countryNameText = (TextView) view.findViewById(R.id.tv_country_name);
        return holder;
    }

    public static class CountryViewHolder extends RecyclerView.ViewHolder {
        public TextView countryNameText;

        public CountryViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
