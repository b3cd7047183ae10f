/*
 * Binds WifiEnableStepsActivity's five step texts, five step rows, model image and name, and three
 * ad containers from the source view, and makes the back row finish the activity. The binder holds
 * the activity and the back view until unbind. unbind nulls every bound field, detaches the back
 * listener, and refuses to run a second time.
 */
package com.mimevo.wificalling.dashboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimevo.wificalling.R;

public class WifiEnableStepsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses a null value to detect that it already
     * ran.
     */
    public WifiEnableStepsActivity target;

    public View backView;

    public WifiEnableStepsActivity_ViewBinding(final WifiEnableStepsActivity target, View source) {
        this.target = target;

        View view;
        // Every lookup fails immediately if its id is absent under source or the view is not the
        // stated class, so a layout missing any of these ids stops binding at that point.
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'",TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'",TextView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'",TextView.class);
        target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'",TextView.class);
        target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'",TextView.class);

        // The activity pairs these rows with the texts by number: it fills tv1 with step 1 and
        // hides cv1 when step 1 is empty, and so on up to 5.
        target.cv1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'cv1'",LinearLayout.class);
        target.cv2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'cv2'",LinearLayout.class);
        target.cv3 = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'cv3'",LinearLayout.class);
        target.cv4 = Utils.findRequiredViewAsType(source, R.id.ll_4, "field 'cv4'",LinearLayout.class);
        target.cv5 = Utils.findRequiredViewAsType(source, R.id.ll_5, "field 'cv5'",LinearLayout.class);

        target.modelImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'modelImage'",ImageView.class);
        target.modelName = Utils.findRequiredViewAsType(source, R.id.tv_model_name, "field 'modelName'",TextView.class);

        target.bannerWifiEnableStep = Utils.findRequiredViewAsType(source, R.id.banner_wifi_enable_step, "field 'bannerWifiEnableStep'",RelativeLayout.class);
        target.nativeEnableStep = Utils.findRequiredViewAsType(source, R.id.native_enable_step, "field 'nativeEnableStep'",RelativeLayout.class);
        target.spaceEnableStep = Utils.findRequiredViewAsType(source,R.id.space_enable_step, "field 'spaceEnableStep'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClickBackIcon'");
        backView = view;
        // The debouncing listener drops a repeat tap that arrives before the first is handled, so
        // a double tap does not call finish twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.finish();
            }
        });
    }

    @Override
    public void unbind() {
        WifiEnableStepsActivity wifiEnableStepsActivity = target;
        if (wifiEnableStepsActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared before the fields so that a repeat call hits the exception instead of
            // calling setOnClickListener on a null backView.
            target = null;
            wifiEnableStepsActivity.tv1 = null;
            wifiEnableStepsActivity.tv2 = null;
            wifiEnableStepsActivity.tv3 = null;
            wifiEnableStepsActivity.tv4 = null;
            wifiEnableStepsActivity.tv5 = null;

            wifiEnableStepsActivity.cv1 = null;
            wifiEnableStepsActivity.cv2 = null;
            wifiEnableStepsActivity.cv3 = null;
            wifiEnableStepsActivity.cv4 = null;
            wifiEnableStepsActivity.cv5 = null;

            wifiEnableStepsActivity.modelImage = null;
            wifiEnableStepsActivity.modelName = null;

            wifiEnableStepsActivity.bannerWifiEnableStep = null;
            wifiEnableStepsActivity.nativeEnableStep = null;
            wifiEnableStepsActivity.spaceEnableStep = null;

            backView.setOnClickListener(null);
            backView = null;
        }
    }
}
