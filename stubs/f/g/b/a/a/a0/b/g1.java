// Stand-in for Google Mobile Ads (not served), under the name the app calls: the SDK's logger.
package f.g.b.a.a.a0.b;

import android.util.Log;

public class g1 {
    public static void g(String message, Throwable e) {
        Log.w("Ads", message, e);
    }

    public static void j(String message, Throwable e) {
        Log.e("Ads", message, e);
    }
}
