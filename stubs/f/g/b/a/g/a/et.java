// Stand-in for Google Mobile Ads (not served), under the name the app calls: the built ad request.
package f.g.b.a.g.a;

public class et {
    public final dt a;

    public et(dt builder) {
        a = builder;
    }
}
