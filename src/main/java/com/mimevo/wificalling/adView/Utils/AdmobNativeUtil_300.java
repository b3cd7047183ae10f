/*
 * Loads a native ad like AdmobNativeUtil but through AdmobNative.loadNativeAd_300, and takes any
 * View as the close control rather than an ImageView.
 */
package com.mimevo.wificalling.adView.Utils;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.mimevo.wificalling.adView.AdmobNative;
import com.mimevo.wificalling.adView.listener.NativeListener;

public class AdmobNativeUtil_300 {

    public static void loadNative(Context context, RelativeLayout container, View close) {
        AdmobNative.loadNativeAd_300(context, AdGlob.Native_Advanced, container, close, true, new NativeListener() {
            @Override
            public void onAdFailed() {
                // A failure is only written to the error log; the container is left as it was.
                Log.e("fksdsdkjs","fiallll");
            }
        });
    }

}
