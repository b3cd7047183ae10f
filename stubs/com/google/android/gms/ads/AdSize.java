// Stand-in for Google Mobile Ads' AdSize (not served).
package com.google.android.gms.ads;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public class AdSize {
    public static final AdSize INVALID = new AdSize(-1, -1);
    /**
     * Public fields stand in for the SDK's getWidth() and getHeight(), which this stub lacks.
     */
    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * An anchored adaptive banner size for the given width in dp in the current orientation: its
     * height lies between 50 and 90 dp and at most 15% of the screen height.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context ctx, int adWidth) {
        int minHeight = 50;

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
                        // -1 marks a missing height and selects INVALID below.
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

        AdSize size;
        if (deviceHeight == -1) {
            size = INVALID;
        } else {
            // Capped at 15% of the screen height and at 90, e.g. 851 dp high gives min(90, 128) =
            // 90.
            int height = Math.min(90, Math.round(deviceHeight * 0.15f));
            // A height in dp, scaled from the width. For example, 392 dp falls in the last band:
            // round(392 / 320 * 50) = 61.
            int scaledHeight = adWidth > 655 ? Math.round((adWidth / 728f) * 90) : adWidth > 632 ? 81 : adWidth > 526 ? Math.round((adWidth / 468f) * 60) : adWidth > 432 ? 68 : Math.round((adWidth / 320f) * 50);

            // Clamped between 50 and the cap, e.g. max(min(61, 90), 50) = 61, giving a 392 x 61
            // size.
            size = new AdSize(adWidth, Math.max(Math.min(scaledHeight, height), minHeight));
        }
        return size;
    }
}
