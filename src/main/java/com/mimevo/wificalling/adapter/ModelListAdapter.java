/*
 * RecyclerView adapter that shows one image per DeviceListModel. Glide loads each image, and a
 * listener that gets the adapter and holder watches the request. Clicks go to
 * SubModelClickListener with the row's position. The adapter reads the caller's list directly, so
 * changes to it appear once the adapter is notified.
 */
package com.mimevo.wificalling.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.github.ybq.android.spinkit.SpinKitView;
import com.mimevo.wificalling.R;
import com.mimevo.wificalling.adView.Utils.AdmobInterstitialAdUtil;
import com.mimevo.wificalling.model.DeviceListModel;

import app.ui.adapters.ModelImageListener;
import app.ui.adapters.SubModelClickListener;

import java.util.ArrayList;

public class ModelListAdapter extends RecyclerView.Adapter {

    public AdmobInterstitialAdUtil interstitialAdUtil;
    public Context context;
    public ArrayList<DeviceListModel> models = new ArrayList<>();

    public ModelListAdapter(Context context, ArrayList<DeviceListModel> models) {
        this.context = context;
        // Keeps the caller's list object; the empty list from the field initializer is replaced.
        this.models = models;
        interstitialAdUtil = new AdmobInterstitialAdUtil(context);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_model_list, parent, false);
        return new ModelListAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder  holder, int position) {

        MyViewHolder myViewHolder = (MyViewHolder) holder;
        DeviceListModel item = models.get(position);

        // Unlike the country and SIM adapters there is no centerCrop, so the image view's own
        // scale type applies.
        Glide
                .with(context)
                .load(item.getImage())
                .listener(new ModelImageListener(this,myViewHolder))
                .into(myViewHolder.imageView);

        // This passes the position from bind time, not the item; the listener is replaced each
        // time the row is bound again.
        myViewHolder.itemView.setOnClickListener(new SubModelClickListener(this,position));

    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        public ImageView imageView;
        @BindView(R.id.spin_kit)
        public SpinKitView spinKitView;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills imageView and spinKitView before onBindViewHolder reads them.
            ButterKnife.bind(this, itemView);

        }
    }
}
