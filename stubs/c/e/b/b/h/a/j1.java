// Stand-in for the AdMob SDK's built ad request.
package c.e.b.b.h.a;

public class j1 {
    public j1(i1 builder) {
    }
}
