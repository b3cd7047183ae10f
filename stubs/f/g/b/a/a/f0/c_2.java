// Stand-in for Google Mobile Ads (not served), under the name the app calls: RewardedAdLoadCallback.
package f.g.b.a.a.f0;

import f.g.b.a.a.m_2;

public abstract class c_2 {
    /** onAdFailedToLoad */
    public void a(m_2 error) {
    }

    /** onAdLoaded */
    public void b(Object ad) {
    }
}
