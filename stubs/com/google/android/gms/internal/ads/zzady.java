// Stand-in for the AdMob SDK's video options parcel.
package com.google.android.gms.internal.ads;

public class zzady {
    public zzady(c.e.b.b.a.s options) {
    }
}
