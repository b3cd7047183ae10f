// Stand-in for Google Mobile Ads (not served), under the name the app calls: OnUserEarnedRewardListener.
package f.g.b.a.a;

public interface p_2 {
    void a(f.g.b.a.a.f0.a reward);
}
