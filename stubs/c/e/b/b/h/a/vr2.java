// Stand-in for the AdMob SDK's request parcel maker: a(context, request) passes the request on.
package c.e.b.b.h.a;

import android.content.Context;

public class vr2 {
    public static final vr2 a = new vr2();

    public j1 a(Context context, j1 request) {
        return request;
    }
}
