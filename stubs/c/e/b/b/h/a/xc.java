// Stand-in for the AdMob SDK's mediation adapter creator: a plain token.
package c.e.b.b.h.a;

public class xc {
}
