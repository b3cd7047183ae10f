// Stand-in for Google Mobile Ads (not served), under the name the app calls: LoadAdError.
package f.g.b.a.a;

public class m_2 extends a {
    public m_2(String message) {
        super(message);
    }

    /** The stand-in never fills: every load ends in this error, posted later on the main looper. */
    public static void postNoFill(Runnable report) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(report);
    }

    public static m_2 noFill() {
        return new m_2("No fill.");
    }
}
