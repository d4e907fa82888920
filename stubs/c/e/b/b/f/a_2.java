// Stand-in for the AdMob SDK's object wrapper interface; a_3.j0 wraps a binder.
package c.e.b.b.f;

import android.os.IBinder;

public interface a_2 {
    class a_3 {
        public static a_2 j0(IBinder binder) {
            return binder == null ? null : new a_2() { };
        }
    }
}
