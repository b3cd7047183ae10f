/*
 * Binds WifiCallingGuideActivity's frame and banner views from the source view and makes the back
 * row finish the activity. unbind detaches that click listener and clears the binder's references,
 * and it throws if called twice.
 */
package com.mimevo.wificalling.dashboard;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimevo.wificalling.R;

public class WifiCallingGuideActivity_ViewBinding implements Unbinder {
    public WifiCallingGuideActivity target;

    public View backView;

    /**
     * Lookups fail immediately when a required id is missing or has another type, so the layout
     * must contain fl_frameLayout, banner_guid and rl_back.
     */
    public WifiCallingGuideActivity_ViewBinding(final WifiCallingGuideActivity target, View source) {
        this.target = target;

        View view;
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fl_frameLayout, "field 'frameLayout'",FrameLayout.class);
        target.bannerGuid = Utils.findRequiredViewAsType(source, R.id.banner_guid, "field 'bannerGuid'",RelativeLayout.class);

        view = Utils.findRequiredView(source,  R.id.rl_back, "method 'onClickBack'");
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
        WifiCallingGuideActivity wifiCallingGuideActivity = target;
        if (wifiCallingGuideActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulling target first marks the binder as used, so a repeat unbind hits the exception
            // above.
            target = null;
            wifiCallingGuideActivity.bannerGuid = null;

            backView.setOnClickListener(null);
            backView = null;
        }
    }
}
