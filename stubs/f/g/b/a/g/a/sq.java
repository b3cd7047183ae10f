// Stand-in for Google Mobile Ads (not served), under the name the app calls: the client API holder.
package f.g.b.a.g.a;

public class sq {
    public static final sq f = new sq();
    public final qq b = new qq();
}
