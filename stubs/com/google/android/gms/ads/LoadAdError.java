// Stand-in for Google Mobile Ads' LoadAdError (not served).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }

    /** The stand-in never fills: every load ends in this error, posted later on the main looper. */
    public static void postNoFill(Runnable report) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(report);
    }

    /**
     * Not in the SDK, whose no-fill errors carry code 3.
     */
    public static LoadAdError noFill() {
        return new LoadAdError("No fill.");
    }
}
