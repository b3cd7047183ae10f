// Stand-in for Google Mobile Ads' NativeAdView (not served): holds the asset views the app binds.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    private View headline, body, callToAction, icon;

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaView(MediaView view) {
    }

    public void setHeadlineView(View view) {
        headline = view;
    }

    public void setBodyView(View view) {
        body = view;
    }

    public void setCallToActionView(View view) {
        callToAction = view;
    }

    public void setIconView(View view) {
        icon = view;
    }

    public View getHeadlineView() {
        return headline;
    }

    public View getBodyView() {
        return body;
    }

    public View getCallToActionView() {
        return callToAction;
    }

    public View getIconView() {
        return icon;
    }

    /**
     * Does nothing, where the SDK registers the ad with the asset views to track clicks and
     * impressions.
     */
    public void setNativeAd(NativeAd nativeAd) {
    }
}
