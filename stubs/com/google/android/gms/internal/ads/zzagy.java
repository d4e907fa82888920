// Stand-in for the AdMob SDK's native ad options parcel.
package com.google.android.gms.internal.ads;

public class zzagy {
    public zzagy(int version, boolean noImages, int imageOrientation, boolean multipleImages, int adChoices, zzady video, boolean customMute, int aspectRatio) {
    }
}
