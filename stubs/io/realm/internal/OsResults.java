// Stand-in for Realm's OsResults: takes the evaluated snapshot out of the store's handle table.
package io.realm.internal;

import java.util.List;

/**
 * Queries run at creation here, and the evaluate and notify calls do nothing, unlike Realm.
 */
public class OsResults {
    public static int b;
    public boolean g;
    public long c_4;
    public List<Object> rows;

    @SuppressWarnings("unchecked")
    public OsResults(OsSharedRealm realm, Table table, long c_4) {
        this.c_4 = c_4;
        rows = (List<Object>) OsSharedRealm.take(c_4);
        g = true;
    }

    public static long nativeCreateResults(long sharedRealm, long query, long ordering) {
        return OsSharedRealm.put(0, OsSharedRealm.run((TableQuery) OsSharedRealm.take(query)));
    }

    public static void nativeEvaluateQueryIfNeeded(long results, boolean wantsNotifications) {
    }

    public void notifyChangeListeners(long ptr) {
    }
}
