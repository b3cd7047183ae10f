/*
 * RecyclerView adapter that lists SubModelType entries, showing each name and a Glide-loaded
 * image. Clicks go to SubModelTypeClickListener with the bound item. The adapter works directly on
 * the caller's list and has no filtering. Each adapter builds its own AdmobInterstitialAdUtil from
 * the given context.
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
import com.mimevo.wificalling.model.SubModelType;

import app.ui.adapters.SubModelImageListener;
import app.ui.adapters.SubModelTypeClickListener;

import java.util.ArrayList;

public class SubModelAdapter extends RecyclerView.Adapter {

    public AdmobInterstitialAdUtil interstitialAdUtil;
    public Context context;
    public ArrayList<SubModelType> subModels = new ArrayList<>();

    public SubModelAdapter(Context context, ArrayList<SubModelType> items,String name) {
        this.context = context;
        // Keeps the caller's list object, replacing the empty list from the field initializer.
        this.subModels = items;
        interstitialAdUtil = new AdmobInterstitialAdUtil(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.adapter_sub_model, parent, false);
        return new SubModelAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        SubModelType item = subModels.get(position);

        // Concatenating with "" shows a null name as the text "null" rather than failing.
        myViewHolder.modelName.setText("" + item.getName());

        // There is no centerCrop here, so the image view's own scale type decides how the image
        // fits.
        Glide
                .with(context)
                .load(item.getImage())
                .listener(new SubModelImageListener(this,myViewHolder))
                .into(myViewHolder.imageView);

        // Passes the item rather than the position, so a click maps to the entry shown at bind
        // time.
        myViewHolder.itemView.setOnClickListener(new SubModelTypeClickListener(this,item));

    }

    @Override
    public int getItemCount() {
        return subModels.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.tv_model_name)
        public TextView modelName;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.iv_image)
        public ImageView imageView;
        @BindView(R.id.spin_kit)
        public SpinKitView spinKitView;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Sets modelName, imageView and spinKitView before onBindViewHolder reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}
