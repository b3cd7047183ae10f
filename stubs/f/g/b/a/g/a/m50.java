// Stand-in for Google Mobile Ads (not served), under the name the app calls: the adapter creator.
package f.g.b.a.g.a;

public class m50 {
}
