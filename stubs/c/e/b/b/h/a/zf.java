// Stand-in for the AdMob SDK's native ad: a plain test ad with the headline "Test Ad" and nothing else.
package c.e.b.b.h.a;

import android.graphics.drawable.Drawable;

public class zf extends c.e.b.b.a.b0.b_2 {
    public a_2 c_4;

    public static class a_2 {
        public Drawable b;
    }

    @Override public void a() { }
    @Override public String b() { return null; }
    @Override public String c() { return null; }
    @Override public String d() { return null; }
    @Override public String e() { return "Test Ad"; }
    @Override public Object f() { return null; }
    @Override public String g() { return null; }
    @Override public Double h() { return null; }
    @Override public String i() { return null; }
}
