// Stand-in for Google Mobile Ads (not served), under the name the app calls: RewardedAd. It never fills: a load reports its failure later on the main looper.
package f.g.b.a.a.f0;

import android.app.Activity;
import android.content.Context;

import f.g.b.a.a.f_2;
import f.g.b.a.a.l_2;
import f.g.b.a.a.m_2;
import f.g.b.a.a.p_2;

public class b {
    /** load */
    public static void a(Context context, String adUnitId, f_2 request, c_2 callback) {
        m_2.postNoFill(() -> callback.a(m_2.noFill()));
    }

    /** show */
    public void c(Activity activity, p_2 listener) {
    }

    /** setFullScreenContentCallback */
    public void b(l_2 callback) {
    }
}
