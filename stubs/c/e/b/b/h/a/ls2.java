// Stand-in for the AdMob SDK's ad loader builder task: d(..) gives the loader builder.
package c.e.b.b.h.a;

import android.content.Context;

public class ls2 {
    public ls2(os2 factory, Context context, String adUnitId, xc adapterCreator) {
    }

    public q d(Context context, boolean remote) {
        return new q();
    }
}
