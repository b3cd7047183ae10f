// Stand-in for Google Mobile Ads' NativeAdOptions and its Builder (not served).
package com.google.android.gms.ads.nativead;

public class NativeAdOptions {
    private NativeAdOptions(Builder builder) {
    }

    public static class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions(this);
        }
    }
}
