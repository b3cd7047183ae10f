// Stand-in for Google Mobile Ads (not served), under the name the app calls: the client API.
package f.g.b.a.g.a;

public class qq {
}
