// Stand-in for Google Mobile Ads (not served), under the name the app calls: the native ad options wrapper.
package f.g.b.a.g.a;

import f.g.b.a.a.w.d_2;

public class fx {
    public fx(d_2 options) {
    }
}
