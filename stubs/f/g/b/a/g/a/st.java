// Stand-in for Google Mobile Ads (not served), under the name the app calls: the dummy loader's delegate.
package f.g.b.a.g.a;

public class st {
}
