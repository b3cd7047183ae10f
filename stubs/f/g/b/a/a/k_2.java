// Stand-in for Google Mobile Ads (not served), under the name the app calls: BaseAdView. A banner load answers nothing: no ad and no failure.
package f.g.b.a.a;

import android.content.Context;
import android.widget.FrameLayout;

public class k_2 extends FrameLayout {
    public k_2(Context context) {
        super(context);
    }

    public void setAdSize(g_2 size) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(c_2 listener) {
    }

    /** loadAd */
    public void a(f_2 request) {
    }
}
