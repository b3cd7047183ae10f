// Stand-in for Google Mobile Ads (not served), under the name the app calls: the ad request builder's data (test device ids).
package f.g.b.a.g.a;

import java.util.HashSet;
import java.util.Set;

public class dt {
    public final Set<String> d = new HashSet<>();
}
