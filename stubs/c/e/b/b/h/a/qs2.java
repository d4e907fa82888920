// Stand-in for the AdMob SDK's client registry: holds the one client factory in a.c.
package c.e.b.b.h.a;

public class qs2 {
    public static final qs2 a = new qs2();
    public final os2 c = new os2();
}
