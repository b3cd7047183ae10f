/*
 * RecyclerView adapter for a list of SimListModel entries that shows each name and a Glide-loaded
 * image. Clicks go to SimListClickListener with the bound item. The adapter reads the caller's
 * list object directly and has no filtering, so the position passed to onBindViewHolder indexes
 * that list as it is.
 */
package com.mimevo.wificalling.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.github.ybq.android.spinkit.SpinKitView;
import com.mimevo.wificalling.R;
import com.mimevo.wificalling.adView.Utils.AdmobInterstitialAdUtil;
import com.mimevo.wificalling.model.SimListModel;

import app.ui.adapters.SimListClickListener;
import app.ui.adapters.SimListImageListener;

import java.util.ArrayList;

public class SimListAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<SimListModel> sims = new ArrayList<>();
    public AdmobInterstitialAdUtil interstitialAdUtil;

    public SimListAdapter(Context context, ArrayList<SimListModel> sims) {
        this.context = context;
        // Holds the caller's list itself, so changes made to it show once the adapter is notified.
        this.sims = sims;
        interstitialAdUtil = new AdmobInterstitialAdUtil(context);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_sim_list, parent, false);
        return new SimListAdapter.MyViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // Throws IndexOutOfBoundsException if the list shrinks without a notify, since the
        // position comes from getItemCount.
        SimListModel item = sims.get(position);
        // Concatenating with "" turns a null name into the text "null" instead of throwing.
        myViewHolder.simName.setText("" + item.getName());
        // The request listener gets this adapter and holder; centerCrop fills simImage and crops
        // the overflow.
        Glide
                .with(context)
                .load(item.getImage())
                .listener(new SimListImageListener(this,myViewHolder))
                .centerCrop()
                .into(myViewHolder.simImage);

        // The listener carries the item itself, so a click does not depend on the row's current
        // position.
        myViewHolder.itemView.setOnClickListener(new SimListClickListener(this,item));

    }

    @Override
    public int getItemCount() {
        return sims.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.tv_sim_name)
        public TextView simName;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.spin_kit)
        public SpinKitView spinKitView;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.iv_image)
        public ImageView simImage;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills simName, spinKitView and simImage before any bind reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}
