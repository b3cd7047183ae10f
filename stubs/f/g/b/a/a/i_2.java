// Stand-in for Google Mobile Ads (not served), under the name the app calls: AdView.
package f.g.b.a.a;

import android.content.Context;

public class i_2 extends k_2 {
    public i_2(Context context) {
        super(context);
    }
}
