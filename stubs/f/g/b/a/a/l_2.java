// Stand-in for Google Mobile Ads (not served), under the name the app calls: FullScreenContentCallback.
package f.g.b.a.a;

public abstract class l_2 {
    /** onAdDismissedFullScreenContent */
    public void a() {
    }

    /** onAdFailedToShowFullScreenContent */
    public void b(a error) {
    }

    /** onAdShowedFullScreenContent */
    public void c() {
    }
}
