// Stand-in for AdMob LoadAdError.
package c.e.b.b.a;

public class l {
}
