// Stand-in for Google Mobile Ads (not served), under the name the app calls: the request parcel factory.
package f.g.b.a.g.a;

import android.content.Context;

public class pp {
    public static final pp a = new pp();

    public et a(Context context, et request) {
        return request;
    }
}
