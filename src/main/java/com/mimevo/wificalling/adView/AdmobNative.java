package com.mimevo.wificalling.adView;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.mimevo.wificalling.R;
import com.mimevo.wificalling.adView.listener.NativeListener;

import f.g.b.a.a.a0.b.g1;
import f.g.b.a.a.c_2;
import f.g.b.a.a.d0.b;
import f.g.b.a.a.e_2;
import f.g.b.a.a.m_2;
import f.g.b.a.a.w.d_2;
import f.g.b.a.d.k_2;
import f.g.b.a.g.a.dt;
import f.g.b.a.g.a.et;
import f.g.b.a.g.a.fx;
import f.g.b.a.g.a.hp;
import f.g.b.a.g.a.jr;
import f.g.b.a.g.a.kq;
import f.g.b.a.g.a.m50;
import f.g.b.a.g.a.o80;
import f.g.b.a.g.a.pp;
import f.g.b.a.g.a.q80;
import f.g.b.a.g.a.qq;
import f.g.b.a.g.a.rt;
import f.g.b.a.g.a.sq;
import f.g.b.a.g.a.st;

import java.util.Objects;

/**
 * Static helpers that request one native ad into a container. The two load methods differ only in
 * layout, populate method and how they treat the loading view.
 */
public class AdmobNative {

    /**
     * Setup steps each catch RemoteException on their own, so one failing step does not stop the
     * later ones, and the request is still issued.
     */
    public static void loadNativeAdLong(Context context, String adId, RelativeLayout ad_container, View loading, boolean isTest, NativeListener listener) {
        // Clearing first keeps a previous ad from staying visible while the new request is
        // pending.
        if (ad_container.getChildCount() > 0) {
            ad_container.removeAllViews();
        }

        k_2.f(context, "context cannot be null");
        qq adClient = sq.f.b;
        m50 adapterCreator = new m50();
        Objects.requireNonNull(adClient);
        jr loaderBuilder = (jr) new kq(adClient, context, adId, adapterCreator).d(context, false);
        try {
            loaderBuilder.z0(new q80(new b.c_2() {
                @Override
                public void a(b nativeAd) {
                    // The layout is inflated with no parent, so the root's layout_width and
                    // layout_height are ignored. addView below applies the container's default
                    // layout params.
                    View view = LayoutInflater.from(context).inflate(R.layout.ad_unified_big, null);
                    // Fill the ad view before attaching it, so unfilled asset views are never
                    // shown.
                    populateAppInstallAdViewMediaLong(nativeAd, (NativeAdView) view.findViewById(R.id.unified));
                    // Cleared again because another call on the same container may have added its
                    // own ad while this request was pending.
                    ad_container.removeAllViews();
                    // In this variant the loading view is optional.
                    if (loading != null) loading.setVisibility(View.GONE);
                    // Shown again, as an earlier failed load into this container hid it.
                    ad_container.setVisibility(View.VISIBLE);
                    ad_container.addView(view);
                }
            }));
        } catch (RemoteException e) {
            g1.j("Failed to add google native ad listener", e);
        }

        try {
            loaderBuilder.h3(new hp(new c_2() {
                @Override
                public void L() {
                }

                @Override
                public void c(m_2 error) {
                    // Hides the whole container so a failed ad leaves no empty slot. The listener
                    // is optional.
                    ad_container.setVisibility(View.GONE);
                    if (listener != null) {
                        listener.onAdFailed();
                    }
                }
            }));
        } catch (RemoteException e) {
            g1.j("Failed to set AdListener.", e);
        }

        try {
            loaderBuilder.p1(new fx(new d_2(new d_2.a())));
        } catch (RemoteException e) {
            g1.j("Failed to specify native ad options", e);
        }
        e_2 adLoader;
        try {
            // If building fails, a loader is still created, so adLoader is never null when the
            // request is issued.
            adLoader = new e_2(context, loaderBuilder.b(), pp.a);
        } catch (RemoteException e2) {
            g1.g("Failed to build AdLoader.", e2);
            adLoader = new e_2(context, new rt(new st()), pp.a);
        }
        dt requestBuilder = new dt();
        // Both load methods add the same fixed entry before building the request. Keep them in
        // step.
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        et request = new et(requestBuilder);

        try {
            // One request per call. A RemoteException here is only logged, and the listener is not
            // told about it from here.
            adLoader.c.O1(adLoader.a.a(adLoader.b, request));
        } catch (RemoteException e) {
            g1.g("Failed to load ad.", e);
        }
    }

    /**
     * Same flow as loadNativeAdLong. Here the loading view is used without a null check in both
     * callbacks, so callers must pass a non-null view.
     */
    public static void loadNativeAd_300(Context context, String adId, RelativeLayout ad_container, View loading, boolean isTest, NativeListener listener) {
        if (ad_container.getChildCount() > 0) {
            ad_container.removeAllViews();
        }

        k_2.f(context, "context cannot be null");
        qq adClient = sq.f.b;
        m50 adapterCreator = new m50();
        Objects.requireNonNull(adClient);
        jr loaderBuilder = (jr) new kq(adClient, context, adId, adapterCreator).d(context, false);
        try {
            loaderBuilder.z0(new q80(new b.c_2() {
                @Override
                public void a(b nativeAd) {
                    View view = LayoutInflater.from(context).inflate(R.layout.ad_unified_300, null);
                    populateAppInstallAdViewMedia(nativeAd, (NativeAdView) view.findViewById(R.id.unified));
                    loading.setVisibility(View.GONE);
                    ad_container.removeAllViews();
                    ad_container.setVisibility(View.VISIBLE);
                    ad_container.addView(view);
                }
            }));
        } catch (RemoteException e) {
            g1.j("Failed to add google native ad listener", e);
        }

        try {
            loaderBuilder.h3(new hp(new c_2() {
                @Override
                public void L() {
                }

                @Override
                public void c(m_2 error) {
                    // On failure the loading view is shown again while the container is hidden.
                    loading.setVisibility(View.VISIBLE);
                    ad_container.setVisibility(View.GONE);
                    if (listener != null) {
                        listener.onAdFailed();
                    }
                }
            }));
        } catch (RemoteException e) {
            g1.j("Failed to set AdListener.", e);
        }

        try {
            loaderBuilder.p1(new fx(new d_2(new d_2.a())));
        } catch (RemoteException e) {
            g1.j("Failed to specify native ad options", e);
        }
        e_2 adLoader;
        try {
            adLoader = new e_2(context, loaderBuilder.b(), pp.a);
        } catch (RemoteException e2) {
            g1.g("Failed to build AdLoader.", e2);
            adLoader = new e_2(context, new rt(new st()), pp.a);
        }
        dt requestBuilder = new dt();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        et request = new et(requestBuilder);

        try {
            adLoader.c.O1(adLoader.a.a(adLoader.b, request));
        } catch (RemoteException e) {
            g1.g("Failed to load ad.", e);
        }
    }

    /**
     * The ad view must contain ad_media, ad_headline, ad_body, ad_call_to_action and ad_app_icon.
     * The headline, body and call-to-action must be TextViews and the icon an ImageView, or the
     * casts below throw.
     */
    public static void populateAppInstallAdViewMediaLong(b nativeAd, NativeAdView ad_view) {
        ad_view.setMediaView((MediaView) ad_view.findViewById(R.id.ad_media));
        ad_view.setHeadlineView(ad_view.findViewById(R.id.ad_headline));
        ad_view.setBodyView(ad_view.findViewById(R.id.ad_body));
        ad_view.setCallToActionView(ad_view.findViewById(R.id.ad_call_to_action));
        ad_view.setIconView(ad_view.findViewById(R.id.ad_app_icon));

        TextView headlineView = (TextView) ad_view.getHeadlineView();
        // The headline and icon are read through o80. Any other implementation of the ad type
        // throws ClassCastException here.
        o80 ad = (o80) nativeAd;
        Objects.requireNonNull(ad);
        String headline;
        try {
            // If the remote call fails, the headline is null and the TextView shows empty text.
            headline = ad.a.b();
        } catch (RemoteException e) {
            g1.g("", e);
            headline = null;
        }
        headlineView.setText(headline);
        // A missing body uses INVISIBLE so its space is kept. A missing icon uses GONE so its
        // space collapses.
        if (nativeAd.a() == null) {
            ad_view.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ad_view.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) ad_view.getBodyView()).setText(nativeAd.a());
        }

        if (nativeAd.b() == null) {
            ad_view.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ad_view.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) ad_view.getCallToActionView()).setText(nativeAd.b());
            ad_view.getCallToActionView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("TAG", "onClick: Native");
                }
            });
        }

        if (ad.c == null) {
            ad_view.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) ad_view.getIconView()).setImageDrawable(ad.c.b_3);
            ad_view.getIconView().setVisibility(View.VISIBLE);
        }

        // setNativeAd comes last so every asset view is filled first. Any exception is printed and
        // swallowed, so the caller still attaches the view.
        try {
            ((NativeAdView) ad_view).setNativeAd(nativeAd);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Same binding as populateAppInstallAdViewMediaLong, used by the 300 layout.
     */
    public static void populateAppInstallAdViewMedia(b nativeAd, NativeAdView ad_view) {

        ad_view.setMediaView((MediaView) ad_view.findViewById(R.id.ad_media));
        ad_view.setHeadlineView(ad_view.findViewById(R.id.ad_headline));
        ad_view.setBodyView(ad_view.findViewById(R.id.ad_body));
        ad_view.setCallToActionView(ad_view.findViewById(R.id.ad_call_to_action));
        ad_view.setIconView(ad_view.findViewById(R.id.ad_app_icon));

        TextView headlineView = (TextView) ad_view.getHeadlineView();
        o80 ad = (o80) nativeAd;
        Objects.requireNonNull(ad);
        String headline;
        try {
            headline = ad.a.b();
        } catch (RemoteException e) {
            g1.g("", e);
            headline = null;
        }
        headlineView.setText(headline);
        if (nativeAd.a() == null) {
            ad_view.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ad_view.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) ad_view.getBodyView()).setText(nativeAd.a());
        }

        if (nativeAd.b() == null) {
            ad_view.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ad_view.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) ad_view.getCallToActionView()).setText(nativeAd.b());
            ad_view.getCallToActionView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("TAG", "onClick: Native");
                }
            });
        }

        if (ad.c == null) {
            ad_view.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) ad_view.getIconView()).setImageDrawable(ad.c.b_3);
            ad_view.getIconView().setVisibility(View.VISIBLE);
        }

        try {
            ((NativeAdView) ad_view).setNativeAd(nativeAd);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
