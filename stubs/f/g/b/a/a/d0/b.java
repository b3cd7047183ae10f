// Stand-in for Google Mobile Ads (not served), under the name the app calls: NativeAd (never delivered).
package f.g.b.a.a.d0;

public abstract class b {
    /** getBody */
    public abstract String a();

    /** getCallToAction */
    public abstract String b();

    /** OnNativeAdLoadedListener */
    public interface c_2 {
        void a(b nativeAd);
    }
}
