// Stand-in for Google Mobile Ads' InterstitialAd (not served). It never fills: a load reports its
// failure later on the main looper.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import f.g.b.a.a.f_2;
import f.g.b.a.a.l_2;
import f.g.b.a.a.m_2;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, f_2 request, InterstitialAdLoadCallback callback) {
        m_2.postNoFill(() -> callback.onAdFailedToLoad(m_2.noFill()));
    }

    public abstract void setFullScreenContentCallback(l_2 callback);

    public abstract void show(Activity activity);
}
