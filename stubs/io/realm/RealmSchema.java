// Stand-in for Realm's schema: gives the table info of a model class.
package io.realm;

import d.a.x;
import io.realm.internal.OsSharedRealm;

public class RealmSchema {
    public x b(Class<?> cls) {
        return new x(OsSharedRealm.table(cls));
    }
}
