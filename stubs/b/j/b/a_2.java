// Stand-in for ActivityCompat: e requests permissions from the activity.
package b.j.b;

import android.app.Activity;

public class a_2 {
    public static void e(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
