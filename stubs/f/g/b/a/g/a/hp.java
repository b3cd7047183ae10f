// Stand-in for Google Mobile Ads (not served), under the name the app calls: the AdListener wrapper.
package f.g.b.a.g.a;

import f.g.b.a.a.c_2;

public class hp {
    public final c_2 a;

    public hp(c_2 listener) {
        a = listener;
    }
}
