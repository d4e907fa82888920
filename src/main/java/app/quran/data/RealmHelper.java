package app.quran.data;

import android.content.Context;

import io.realm.Realm;

/**
 * Gives the app's one realm, under the names the screens use.
 */
public class RealmHelper {
    public static Realm getRealm(Context context) {
        Realm.init(context);
        return Realm.getDefaultInstance();
    }

    public static Realm open(Context context) { return getRealm(context); }

    public static Realm getInstance(Context context) { return getRealm(context); }
}
