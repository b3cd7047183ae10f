/*
 * Shows a banner in the given container through AdmobBanner using the shared AdGlob.Banner value,
 * and starts a new attempt whenever it fails.
 */
package com.mimevo.wificalling.adView.Utils;

import android.content.Context;
import android.widget.RelativeLayout;

import com.mimevo.wificalling.adView.AdmobBanner;
import com.mimevo.wificalling.adView.listener.BannerListener;

public class AdmobBannerUtil {
    public static void loadBanner(Context context, RelativeLayout container) {
        AdmobBanner.show(context, AdGlob.Banner, container, new BannerListener() {
            @Override
            public void onAdFailed() {
                // Each failure calls loadBanner again with the same context and container, so
                // AdGlob.Banner is read again; no count or delay is applied between attempts.
                AdmobBannerUtil.loadBanner(context, container);
            }
        });
    }
}
