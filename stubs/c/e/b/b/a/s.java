// Stand-in for AdMob VideoOptions and its builder a_2.
package c.e.b.b.a;

public class s {
    public s(a_2 builder) {
    }

    public static class a_2 {
    }
}
