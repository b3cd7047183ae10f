// Stand-in for Google Mobile Ads (not served), under the name the app calls: AppOpenAd. It never fills: a load reports its failure later on the main looper.
package f.g.b.a.a.v;

import android.app.Activity;
import android.content.Context;

import f.g.b.a.a.l_2;
import f.g.b.a.a.m_2;
import f.g.b.a.g.a.et;

public class a {
    public static void load(Context context, String adUnitId, et request, int orientation, a_2 callback) {
        m_2.postNoFill(() -> callback.a(m_2.noFill()));
    }

    /** setFullScreenContentCallback */
    public void a(l_2 callback) {
    }

    /** show */
    public void b(Activity activity) {
    }

    /** AppOpenAdLoadCallback */
    public abstract static class a_2 {
        /** onAdLoaded */
        public void b(Object ad) {
        }

        /** onAdFailedToLoad */
        public void a(m_2 error) {
        }
    }
}
