// Stand-in for AdMob NativeAd: its assets, destroy a(), and the loaded-ad listener c_2.
package c.e.b.b.a.b0;

public abstract class b_2 {
    public abstract void a();
    public abstract String b();
    public abstract String c();
    public abstract String d();
    public abstract String e();
    public abstract Object f();
    public abstract String g();
    public abstract Double h();
    public abstract String i();

    public interface c_2 {
        void a(b_2 ad);
    }
}
