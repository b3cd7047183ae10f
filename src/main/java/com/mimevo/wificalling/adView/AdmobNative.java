/*
 * Loads one AdMob native ad into a caller-supplied RelativeLayout using one of two layouts, and
 * binds the ad's assets to the inflated NativeAdView. Each load method clears the container and
 * builds an AdLoader. On success, the callback inflates the layout, passes its NativeAdView (id
 * unified) to the matching populate method, and swaps the result into the container. On failure,
 * it hides the container and notifies the optional NativeListener. The populate methods register
 * each asset view with the NativeAdView, fill or hide it based on what the ad supplies, and call
 * setNativeAd as their final step.
 */
package com.mimevo.wificalling.adView;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.mimevo.wificalling.R;
import com.mimevo.wificalling.adView.listener.NativeListener;

public class AdmobNative {

    /**
     * Returns as soon as the request is sent; the callbacks run later and still touch the
     * container and loading view passed here. loading may be null in this variant, and listener is
     * only used on failure.
     */
    public static void loadNativeAdLong(Context context, String adId, RelativeLayout ad_container, View loading, boolean isTest, NativeListener listener) {
        // Clearing up front removes the previous ad, so it is not left on screen while the new
        // request is pending.
        if (ad_container.getChildCount() > 0) {
            ad_container.removeAllViews();
        }

        AdLoader adLoader = new AdLoader.Builder(context, adId)
            .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    // Inflating with a null parent means the root's layout_* attributes are not
                    // applied; the container's addView supplies default layout params instead.
                    View view = LayoutInflater.from(context).inflate(R.layout.ad_unified_big, null);
                    // The layout must contain a NativeAdView with id unified, or the cast and the
                    // populate call fail.
                    populateAppInstallAdViewMediaLong(nativeAd, (NativeAdView) view.findViewById(R.id.unified));
                    // Cleared again because the container may have gained children between the
                    // request and this callback, for example from another load call.
                    ad_container.removeAllViews();
                    if (loading != null) loading.setVisibility(View.GONE);
                    // Shown again, as an earlier failed load into this container hid it.
                    ad_container.setVisibility(View.VISIBLE);
                    ad_container.addView(view);
                }
            })
            .withAdListener(new AdListener() {
                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    // The container is hidden rather than emptied, so a later successful load must
                    // set it visible again. A null listener is skipped.
                    ad_container.setVisibility(View.GONE);
                    if (listener != null) {
                        listener.onAdFailed();
                    }
                }
            })
            .withNativeAdOptions(new NativeAdOptions.Builder().build())
            .build();
        // One request per call.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Follows the same flow as loadNativeAdLong, but uses the 300 layout and
     * populateAppInstallAdViewMedia. Both callbacks call loading.setVisibility without a null
     * check, so loading must be non-null here.
     */
    public static void loadNativeAd_300(Context context, String adId, RelativeLayout ad_container, View loading, boolean isTest, NativeListener listener) {
        if (ad_container.getChildCount() > 0) {
            ad_container.removeAllViews();
        }

        AdLoader adLoader = new AdLoader.Builder(context, adId)
            .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    View view = LayoutInflater.from(context).inflate(R.layout.ad_unified_300, null);
                    populateAppInstallAdViewMedia(nativeAd, (NativeAdView) view.findViewById(R.id.unified));
                    loading.setVisibility(View.GONE);
                    ad_container.removeAllViews();
                    ad_container.setVisibility(View.VISIBLE);
                    ad_container.addView(view);
                }
            })
            .withAdListener(new AdListener() {
                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    // Unlike the long variant, the loading view is made visible on failure, while
                    // only the container is hidden.
                    loading.setVisibility(View.VISIBLE);
                    ad_container.setVisibility(View.GONE);
                    if (listener != null) {
                        listener.onAdFailed();
                    }
                }
            })
            .withNativeAdOptions(new NativeAdOptions.Builder().build())
            .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Expects the inflated layout to hold views with ids ad_media, ad_headline, ad_body,
     * ad_call_to_action and ad_app_icon. The headline, body and call-to-action views are cast to
     * TextView and the icon to ImageView, so a different view type throws ClassCastException.
     */
    public static void populateAppInstallAdViewMediaLong(NativeAd nativeAd, NativeAdView ad_view) {
        ad_view.setMediaView((MediaView) ad_view.findViewById(R.id.ad_media));
        ad_view.setHeadlineView(ad_view.findViewById(R.id.ad_headline));
        ad_view.setBodyView(ad_view.findViewById(R.id.ad_body));
        ad_view.setCallToActionView(ad_view.findViewById(R.id.ad_call_to_action));
        ad_view.setIconView(ad_view.findViewById(R.id.ad_app_icon));

        TextView headlineView = (TextView) ad_view.getHeadlineView();
        headlineView.setText(nativeAd.getHeadline());
        // A missing body uses INVISIBLE, which keeps its space in the layout; a missing icon uses
        // GONE, which collapses it.
        if (nativeAd.getBody() == null) {
            ad_view.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ad_view.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) ad_view.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            ad_view.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ad_view.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) ad_view.getCallToActionView()).setText(nativeAd.getCallToAction());
            // This listener only writes a log entry on click.
            ad_view.getCallToActionView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("TAG", "onClick: Native");
                }
            });
        }

        // getIcon() may be null when the ad supplies no icon, so it is checked before
        // getDrawable() is called.
        if (nativeAd.getIcon() == null) {
            ad_view.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) ad_view.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            ad_view.getIconView().setVisibility(View.VISIBLE);
        }

        // Any exception from binding is only printed, so the caller still adds the view to the
        // container.
        try {
            ad_view.setNativeAd(nativeAd);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Runs the same steps as populateAppInstallAdViewMediaLong; only the media view lookup
     * differs, relying on the generic findViewById return type instead of an explicit cast.
     */
    public static void populateAppInstallAdViewMedia(NativeAd nativeAd, NativeAdView ad_view) {

        ad_view.setMediaView(ad_view.findViewById(R.id.ad_media));
        ad_view.setHeadlineView(ad_view.findViewById(R.id.ad_headline));
        ad_view.setBodyView(ad_view.findViewById(R.id.ad_body));
        ad_view.setCallToActionView(ad_view.findViewById(R.id.ad_call_to_action));
        ad_view.setIconView(ad_view.findViewById(R.id.ad_app_icon));

        TextView headlineView = (TextView) ad_view.getHeadlineView();
        headlineView.setText(nativeAd.getHeadline());
        if (nativeAd.getBody() == null) {
            ad_view.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ad_view.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) ad_view.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            ad_view.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ad_view.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) ad_view.getCallToActionView()).setText(nativeAd.getCallToAction());
            ad_view.getCallToActionView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("TAG", "onClick: Native");
                }
            });
        }

        if (nativeAd.getIcon() == null) {
            ad_view.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) ad_view.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            ad_view.getIconView().setVisibility(View.VISIBLE);
        }

        try {
            ad_view.setNativeAd(nativeAd);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
