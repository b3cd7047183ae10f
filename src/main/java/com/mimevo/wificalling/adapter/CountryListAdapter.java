/*
 * RecyclerView adapter for a searchable country list. countryItems keeps a full copy of the input,
 * while the rows show filteredCountries, which is the caller's own list object. The filter builds
 * matches from countryItems, copies them into filteredCountries, and switches the host
 * CountryListActivity between the list and its noData view. Each row loads its image with Glide,
 * and a click goes to CountryItemClickListener with that row's item.
 */
package com.mimevo.wificalling.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.github.ybq.android.spinkit.SpinKitView;
import com.mimevo.wificalling.R;
import com.mimevo.wificalling.adView.Utils.AdmobInterstitialAdUtil;
import com.mimevo.wificalling.dashboard.CountryListActivity;
import com.mimevo.wificalling.model.CountryItem;

import app.ui.adapters.CountryImageListener;
import app.ui.adapters.CountryItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class CountryListAdapter extends RecyclerView.Adapter implements Filterable {

    public AdmobInterstitialAdUtil interstitialAdUtil;
    public List<CountryItem> countryItems = new ArrayList<>();
    public Context context;
    public List<CountryItem> filteredCountries;

    public CountryListAdapter(Context context, List<CountryItem> countries) {
        this.context = context;
        // Copied so that a search always runs over the full set, even after filteredCountries has
        // been cleared and refilled.
        this.countryItems = new ArrayList<>(countries);
        // Not copied: publishResults clears and refills this list, so the caller's countries list
        // changes with it.
        this.filteredCountries = countries;
        interstitialAdUtil = new AdmobInterstitialAdUtil(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_country_list, parent, false);

        return new CountryListAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;

        // Positions index the filtered list, the same list getItemCount counts.
        CountryItem item = filteredCountries.get(position);
        myViewHolder.countryNameTextView.setText(item.getName());

        // The request listener gets this adapter and holder; centerCrop scales the image to fill
        // the view and crops the overflow.
        Glide
                .with(context)
                .load(item.getImage())
                .listener(new CountryImageListener(this,myViewHolder))
                .centerCrop()
                .into(myViewHolder.imageView);

        // The listener carries the item rather than the position, so a click names the shown
        // country even after filtering shifts positions.
        myViewHolder.itemView.setOnClickListener(new CountryItemClickListener(this,item));

    }

    @Override
    public int getItemCount() {
        return filteredCountries.size();
    }

    @Override
    public Filter getFilter() {
        // Returns the single filter instance held in countryFilter.
        return countryFilter;
    }

    public Filter countryFilter = new Filter() {
        // Android runs this on the filter's worker thread, so it only builds a new list and leaves
        // the adapter's lists untouched.
        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            List<CountryItem> filteredList = new ArrayList<>();

            // A null or empty query restores every country.
            if (constraint == null || constraint.length() == 0) {
                filteredList.addAll(countryItems);
            } else {
                // Only the query is trimmed, and both sides are lowercased: " IND" becomes "ind"
                // and matches India and Indonesia.
                String typedCountry = constraint.toString().toLowerCase().trim();

                for (CountryItem item : countryItems) {
                    if (item.getName().toLowerCase().contains(typedCountry)) {
                        filteredList.add(item);
                    }
                }
            }

            FilterResults filterResults = new FilterResults();
            filterResults.values = filteredList;

            return filterResults;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {

            // This runs on the main thread. clear and addAll replace the contents in place, so the
            // adapter keeps reading the same list object.
            filteredCountries.clear();
            filteredCountries.addAll((List) results.values);
            // Zero matches hide the RecyclerView and show noData, and any match does the reverse;
            // the casts require the context to be a CountryListActivity.
            if (filteredCountries.size() == 0) {
                ((CountryListActivity) context).countryRecyclerView.setVisibility(View.GONE);
                ((CountryListActivity) context).noData.setVisibility(View.VISIBLE);
            } else {
                ((CountryListActivity) context).countryRecyclerView.setVisibility(View.VISIBLE);
                ((CountryListActivity) context).noData.setVisibility(View.GONE);
            }
            // A full refresh, since a new query can change any row.
            CountryListAdapter.this.notifyDataSetChanged();

        }
    };

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.tv_country_name)
        public TextView countryNameTextView;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.iv_image)
        public ImageView imageView;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.spin_kit)
        public SpinKitView spinKitView;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Must run before any bind, because onBindViewHolder uses these fields directly.
            ButterKnife.bind(this, itemView);
        }
    }
}
