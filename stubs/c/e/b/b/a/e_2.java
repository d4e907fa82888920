// Stand-in for AdMob AdLoader: a request maker, the context and the loader whose Z(..) loads.
package c.e.b.b.a;

import android.content.Context;
import c.e.b.b.h.a.vr2;
import c.e.b.b.h.a.x1;

public class e_2 {
    public final vr2 a;
    public final Context b;
    public final x1 c_4;

    public e_2(Context context, x1 loader, vr2 maker) {
        a = maker;
        b = context;
        c_4 = loader;
    }
}
