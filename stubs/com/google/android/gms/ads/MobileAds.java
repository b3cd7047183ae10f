// Stand-in for Google Mobile Ads' MobileAds (not served): initialisation completes at once, with no adapters.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, f.g.b.a.a.z.c_2 listener) {
        listener.a(null);
    }
}
