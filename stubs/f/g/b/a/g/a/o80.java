// Stand-in for Google Mobile Ads (not served), under the name the app calls: the SDK's NativeAd implementation (never delivered).
package f.g.b.a.g.a;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

public abstract class o80 extends f.g.b.a.a.d0.b {
    public Headline a;
    public Icon c;

    public interface Headline {
        String b() throws RemoteException;
    }

    public static class Icon {
        public Drawable b_3;
    }
}
