/*
 * Wires CountryListActivity's views by hand. The constructor looks up each required view under
 * source, casts it and stores it on the activity, then attaches debounced click handlers: the
 * close icon clears the search text and the back area finishes the activity. unbind reverses all
 * of this, and a second call throws.
 */
package com.mimevo.wificalling.dashboard;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimevo.wificalling.R;

public class CountryListActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    public CountryListActivity target;

    /**
     * Kept only so unbind can detach the click listener later.
     */
    public View closeView;
    public View backView;

    public CountryListActivity_ViewBinding(final CountryListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view is not a
        // RecyclerView, so a layout mismatch fails here rather than later.
        target.countryRecyclerView = Utils.findRequiredViewAsType(source, R.id.country_recyclerview, "field 'countryRecyclerView'", RecyclerView.class);
        target.countryNameEditText = Utils.findRequiredViewAsType(source, R.id.et_country_name, "field 'countryNameEditText'", EditText.class);
        target.noData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'noData'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'close' and method 'onClickClose'");
        target.close = Utils.castView(view, R.id.iv_close, "field 'close'", ImageView.class);
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // setText fires the text-change listeners on this field, including the
                // CountryFilterWatcher added in onCreate.
                target.countryNameEditText.setText("");
            }
        });
        target.bannerCountry = Utils.findRequiredViewAsType(source, R.id.banner_country, "field 'bannerCountry'", RelativeLayout.class);
        // rl_back gets no field on the activity; it is looked up only to attach the finish
        // handler.
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClickBackICon'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.finish();
            }
        });
    }

    @Override
    public void unbind() {
        CountryListActivity target = this.target;
        // Reading into a local first lets the guard reject a repeated unbind before anything is
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.countryRecyclerView = null;
        target.countryNameEditText = null;
        target.noData = null;
        target.close = null;
        target.bannerCountry = null;

        // Detaching the listeners drops the anonymous classes, which reference the target
        // activity.
        closeView.setOnClickListener(null);
        closeView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
