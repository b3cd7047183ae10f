/*
 * Wires DeviceListActivity by hand. The constructor stores the required RecyclerView and banner
 * container on the activity and makes the back area finish it. unbind clears both fields and the
 * listener, and it throws if the bindings were already cleared.
 */
package com.mimevo.wificalling.dashboard;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimevo.wificalling.R;

public class DeviceListActivity_ViewBinding implements Unbinder {
    /**
     * Nulled in unbind; null means the bindings are already gone.
     */
    public DeviceListActivity target;

    public View backView;

    public DeviceListActivity_ViewBinding(final DeviceListActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.model_list_recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.bannerDeviceInfo = Utils.findRequiredViewAsType(source, R.id.banner_device_info, "field 'bannerDeviceInfo'", RelativeLayout.class);
        // rl_back has no matching field on the activity; only its click handler is attached.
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
        DeviceListActivity target = this.target;
        // Rejects a repeated unbind before any field is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.bannerDeviceInfo = null;

        // Removing the listener releases the anonymous handler that refers to the activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
