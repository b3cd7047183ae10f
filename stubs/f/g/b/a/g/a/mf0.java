// Stand-in for Google Mobile Ads (not served), under the name the app calls: the SDK's main-thread handler.
package f.g.b.a.g.a;

import android.os.Handler;
import android.os.Looper;

public class mf0 {
    public static final Handler b = new Handler(Looper.getMainLooper());
}
