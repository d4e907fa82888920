// Stand-in for the AdMob SDK's failed-loader marker.
package c.e.b.b.h.a;

public class y1 {
}
