// Stand-in for Google Mobile Ads (not served), under the name the app calls: AdListener.
package f.g.b.a.a;

public abstract class c_2 {
    /** onAdClicked */
    public void L() {
    }

    /** onAdFailedToLoad */
    public void c(m_2 error) {
    }
}
