// Stand-in for Google Mobile Ads (not served), under the name the app calls: OnInitializationCompleteListener.
package f.g.b.a.a.z;

public interface c_2 {
    void a(Object initializationStatus);
}
