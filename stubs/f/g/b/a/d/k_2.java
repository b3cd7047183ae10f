// Stand-in for Google Mobile Ads (not served), under the name the app calls: Preconditions.
package f.g.b.a.d;

public class k_2 {
    public static <T> T f(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
