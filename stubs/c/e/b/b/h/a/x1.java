// Stand-in for the AdMob SDK's ad loader; this base form is the failed loader, which loads nothing.
package c.e.b.b.h.a;

import android.os.RemoteException;

public class x1 {
    public x1(y1 failed) {
    }

    public void Z(j1 request) throws RemoteException {
    }
}
