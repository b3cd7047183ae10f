// Stand-in for Google Mobile Ads (not served), under the name the app calls: AdError.
package f.g.b.a.a;

public class a {
    public final String b;

    public a(String message) {
        b = message;
    }
}
