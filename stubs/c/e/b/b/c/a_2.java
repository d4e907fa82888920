// Stand-in for the AdMob SDK's logger: writes to android.util.Log.
package c.e.b.b.c;

import android.util.Log;

public class a_2 {
    public static void U2(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void h3(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
