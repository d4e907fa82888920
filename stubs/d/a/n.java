// Stand-in for Realm's BaseRealm: check, begin and commit are no-ops on the in-memory store.
package d.a;

import io.realm.internal.OsSharedRealm;

public class n {
    public OsSharedRealm g = new OsSharedRealm();
    public b0 l = new b0();

    public void g() {
    }

    public void c() {
    }

    public void G() {
    }
}
