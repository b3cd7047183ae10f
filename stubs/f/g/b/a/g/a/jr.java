// Stand-in for Google Mobile Ads (not served), under the name the app calls: the native ad loader (builder and loader). It never fills: a load reports its failure later on the main looper.
package f.g.b.a.g.a;

import android.os.RemoteException;

import f.g.b.a.a.m_2;

public class jr {
    private hp adListener;

    /** forNativeAd */
    public void z0(q80 listener) throws RemoteException {
    }

    /** withAdListener */
    public void h3(hp listener) throws RemoteException {
        adListener = listener;
    }

    /** withNativeAdOptions */
    public void p1(fx options) throws RemoteException {
    }

    /** build */
    public jr b() throws RemoteException {
        return this;
    }

    /** loadAd */
    public void O1(et request) throws RemoteException {
        if (adListener != null) {
            m_2.postNoFill(() -> adListener.a.c(m_2.noFill()));
        }
    }
}
