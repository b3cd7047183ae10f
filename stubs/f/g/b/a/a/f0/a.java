// Stand-in for Google Mobile Ads (not served), under the name the app calls: RewardItem.
package f.g.b.a.a.f0;

public class a {
}
