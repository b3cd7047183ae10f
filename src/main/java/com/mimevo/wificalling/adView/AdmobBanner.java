package com.mimevo.wificalling.adView;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.RelativeLayout;

import com.mimevo.wificalling.adView.listener.BannerListener;

import f.g.b.a.a.c_2;
import f.g.b.a.a.f_2;
import f.g.b.a.a.g_2;
import f.g.b.a.a.i_2;
import f.g.b.a.a.k_2;
import f.g.b.a.a.m_2;
import f.g.b.a.g.a.mf0;

public class AdmobBanner {

	// Adaptive banner size for the screen width, with a height between 50 and 90 dp
	private static g_2 getAdSize(Context ctx) {
		// ctx must be an Activity, or this cast throws.
		Display display = ((Activity) ctx).getWindowManager().getDefaultDisplay();

		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		float widthPixels = outMetrics.widthPixels;
		float density = outMetrics.density;

		// Width in dp, e.g. 1080 px at density 2.75 gives 392.
		int adWidth = (int) (widthPixels / density);

		int minHeight = 50;

		g_2 defaultSize = g_2.i;
		Handler handler = mf0.b;

		int deviceHeight;
		if (ctx != null) {
			Resources resources = (ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx)
					.getResources();
			if (resources != null) {
				DisplayMetrics displayMetrics = resources.getDisplayMetrics();
				if (displayMetrics != null) {
					Configuration configuration = resources.getConfiguration();
					if (configuration != null) {
						int orientation = configuration.orientation;
						// the requested orientation is the current one, so the screen height is taken
						if (orientation == configuration.orientation) {
							deviceHeight = Math.round(displayMetrics.heightPixels / displayMetrics.density);
						} else {
							deviceHeight = Math.round(displayMetrics.widthPixels / displayMetrics.density);
						}
					} else {
						// -1 marks a missing height and selects g_2.q below.
						deviceHeight = -1;
					}
				} else {
					deviceHeight = -1;
				}
			} else {
				deviceHeight = -1;
			}
		} else {
			deviceHeight = -1;
		}

		g_2 size;
		if (deviceHeight == -1) {
			size = g_2.q;
		} else {
			// Capped at 15% of the screen height and at 90, e.g. 851 dp high gives min(90, 128) =
			// 90.
			int height = Math.min(90, Math.round(deviceHeight * 0.15f));
			// Despite its name, calWidth is a height in dp, scaled from the width. For example,
			// 392 dp falls in the last band: round(392 / 320 * 50) = 61.
			int calWidth = adWidth > 655 ? Math.round((adWidth / 728f) * 90) : adWidth > 632 ? 81 : adWidth > 526 ? Math.round((adWidth / 468f) * 60) : adWidth > 432 ? 68 : Math.round((adWidth / 320f) * 50);

			// Clamped between 50 and the cap, e.g. max(min(61, 90), 50) = 61, giving a 392 x 61
			// size.
			int calWidth1 = Math.max(Math.min(calWidth, height), minHeight);
			size = new g_2(adWidth, calWidth1);
		}
		size.d = true;

		return size;
	}

	public static void show(Context ctx, String  adUnit, RelativeLayout  bannerContainer,BannerListener bannerListener) {
		// Clears any earlier banner so the container holds only the new one.
		if (bannerContainer.getChildCount() > 0) {
			bannerContainer.removeAllViews();
		}
		k_2 adView = new i_2(ctx);
		adView.setAdSize(getAdSize(ctx));
		adView.setAdUnitId(adUnit);
		adView.setAdListener(new c_2() {
			@Override
			public void c(m_2 loadAdError) {

				// The listener is optional; with null, load failures are ignored.
				if (bannerListener!=null)
				{
					bannerListener.onAdFailed();
				}
			}
		});
		f_2.a builder = new f_2.a();
		final f_2 request = new f_2(builder);
		adView.a(request);
		bannerContainer.addView(adView);


	}

}
