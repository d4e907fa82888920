// Stand-in for the AdMob SDK's native ad loader builder: a() gives a loader that hands one test ad to the f2 listener.
package c.e.b.b.h.a;

import android.os.RemoteException;

public class q {
    public ag listener;
    public pr2 adListener;

    public void f2(ag listener) throws RemoteException {
        this.listener = listener;
    }

    public void M2(com.google.android.gms.internal.ads.zzagy options) throws RemoteException {
    }

    public void u0(pr2 adListener) throws RemoteException {
        this.adListener = adListener;
    }

    public x1 a() throws RemoteException {
        return new x1(null) {
            @Override
            public void Z(j1 request) {
                if (listener != null) {
                    listener.a.a(new zf());
                }
            }
        };
    }
}
