/*
 * Creates an AdMob banner sized to the screen width, puts it into a given container in place of
 * any earlier views, and starts loading it. Only a load failure is reported, to an optional
 * listener.
 */
package com.mimevo.wificalling.adView;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.RelativeLayout;

import com.mimevo.wificalling.adView.listener.BannerListener;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class AdmobBanner {

	// Adaptive banner size for the screen width, with a height between 50 and 90 dp
	private static AdSize getAdSize(Context ctx) {
		// The cast requires ctx to be an Activity; any other Context throws ClassCastException.
		Display display = ((Activity) ctx).getWindowManager().getDefaultDisplay();

		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		float widthPixels = outMetrics.widthPixels;
		float density = outMetrics.density;

		// Converts pixels to dp, e.g. 1080 px at density 2.75 gives 392.7, truncated to 392.
		int adWidth = (int) (widthPixels / density);

		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(ctx, adWidth);
	}

	public static void show(Context ctx, String  adUnit, RelativeLayout  bannerContainer,BannerListener bannerListener) {
		// Clearing first keeps repeated calls from stacking several banners in one container.
		if (bannerContainer.getChildCount() > 0) {
			bannerContainer.removeAllViews();
		}
		AdView adView = new AdView(ctx);
		adView.setAdSize(getAdSize(ctx));
		adView.setAdUnitId(adUnit);
		adView.setAdListener(new AdListener() {
			@Override
			public void onAdFailedToLoad(LoadAdError loadAdError) {

				// A null listener is allowed; failures are then silently ignored.
				if (bannerListener!=null)
				{
					bannerListener.onAdFailed();
				}
			}
		});
		adView.loadAd(new AdRequest.Builder().build());
		// The view is attached right after loadAd, so it sits in the container before any ad has
		// arrived.
		bannerContainer.addView(adView);


	}

}
