// Stand-in for the AdMob SDK's native ad listener wrapper.
package c.e.b.b.h.a;

public class ag {
    public final c.e.b.b.a.b0.b_2.c_2 a;

    public ag(c.e.b.b.a.b0.b_2.c_2 listener) {
        a = listener;
    }
}
