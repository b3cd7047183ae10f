// Stand-in for Google Mobile Ads (not served), under the name the app calls: the native ad listener wrapper.
package f.g.b.a.g.a;

import f.g.b.a.a.d0.b;

public class q80 {
    public q80(b.c_2 listener) {
    }
}
