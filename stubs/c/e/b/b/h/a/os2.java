// Stand-in for the AdMob SDK's ad client factory: a plain token.
package c.e.b.b.h.a;

public class os2 {
}
