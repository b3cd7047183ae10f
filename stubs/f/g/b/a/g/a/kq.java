// Stand-in for Google Mobile Ads (not served), under the name the app calls: AdLoader.Builder's factory.
package f.g.b.a.g.a;

import android.content.Context;

public class kq {
    public kq(qq client, Context context, String adUnitId, m50 adapterCreator) {
    }

    public Object d(Context context, boolean remote) {
        return new jr();
    }
}
