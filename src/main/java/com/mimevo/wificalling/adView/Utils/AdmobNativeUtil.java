/*
 * Loads a native ad into the container through AdmobNative.loadNativeAdLong with the shared
 * AdGlob.Native_Advanced value, passing the close ImageView and the flag true along; a failure is
 * only logged.
 */
package com.mimevo.wificalling.adView.Utils;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mimevo.wificalling.adView.AdmobNative;
import com.mimevo.wificalling.adView.listener.NativeListener;

public class AdmobNativeUtil {

    public static void loadNative(Context context, RelativeLayout container, ImageView close) {
        AdmobNative.loadNativeAdLong(context, AdGlob.Native_Advanced, container, close, true, new NativeListener() {
            @Override
            public void onAdFailed() {
                // Unlike the banner helper, a failure here ends the attempt; nothing is retried or
                // shown instead.
                Log.e("fksdsdkjs","fiallll");
            }
        });
    }

}
