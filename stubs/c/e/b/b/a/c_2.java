// Stand-in for AdMob AdListener: c(l) is told of a failed load.
package c.e.b.b.a;

public abstract class c_2 {
    public void c(l error) {
    }
}
