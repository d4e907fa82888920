// Stand-in for the AdMob SDK's AdListener wrapper.
package c.e.b.b.h.a;

public class pr2 {
    public final c.e.b.b.a.c_2 a;

    public pr2(c.e.b.b.a.c_2 listener) {
        a = listener;
    }
}
