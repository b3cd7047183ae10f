// Stand-in for Google Mobile Ads (not served), under the name the app calls: the SDK's dummy loader.
package f.g.b.a.g.a;

public class rt extends jr {
    public rt(st unused) {
    }
}
