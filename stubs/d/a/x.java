// Stand-in for Realm's table schema: resolves a field name to its column key.
package d.a;

import d.a.z0.t.c_2;
import io.realm.RealmFieldType;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;

public class x {
    public Table c;

    public x(Table c) {
        this.c = c;
    }

    public c_2 a(String field, RealmFieldType type) {
        return new c_2(new long[]{OsSharedRealm.column(c.cls, field)}, new long[]{c.c_4});
    }
}
