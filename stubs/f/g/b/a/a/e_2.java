// Stand-in for Google Mobile Ads (not served), under the name the app calls: AdLoader.
package f.g.b.a.a;

import android.content.Context;

import f.g.b.a.g.a.jr;
import f.g.b.a.g.a.pp;

public class e_2 {
    public final pp a;
    public final Context b;
    public final jr c;

    public e_2(Context context, jr loader, pp requestFactory) {
        a = requestFactory;
        b = context;
        c = loader;
    }
}
