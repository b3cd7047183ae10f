// Stand-in for Google Mobile Ads (not served), under the name the app calls: NativeAdOptions and its Builder.
package f.g.b.a.a.w;

public class d_2 {
    public d_2(a builder) {
    }

    public static class a {
    }
}
