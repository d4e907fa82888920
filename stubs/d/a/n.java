// Stand-in for Realm's BaseRealm: check, begin and commit are no-ops on the in-memory store.
package d.a;

import io.realm.RealmSchema;
import io.realm.internal.OsSharedRealm;

public class n {
    public OsSharedRealm g = new OsSharedRealm();
    public RealmSchema l = new RealmSchema();

    public void g() {
    }

    public void c() {
    }

    public void G() {
    }
}
