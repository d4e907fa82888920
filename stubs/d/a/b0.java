// Stand-in for Realm's schema: gives the table info of a model class.
package d.a;

import io.realm.internal.OsSharedRealm;

public class b0 {
    public x b(Class<?> cls) {
        return new x(OsSharedRealm.table(cls));
    }
}
