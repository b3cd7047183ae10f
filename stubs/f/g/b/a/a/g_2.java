// Stand-in for Google Mobile Ads (not served), under the name the app calls: AdSize.
package f.g.b.a.a;

public class g_2 {
    public static final g_2 i = new g_2(320, 50);
    public static final g_2 q = new g_2(-1, -1);
    public final int width;
    public final int height;
    /** anchored adaptive */
    public boolean d;

    public g_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
