// Stand-in for Google Mobile Ads (not served), under the name the app calls: AdRequest and its Builder.
package f.g.b.a.a;

public class f_2 {
    public f_2(a builder) {
    }

    public static class a {
    }
}
