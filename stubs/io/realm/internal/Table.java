// Stand-in for Realm's Table: the stored objects of one model class, in insertion order.
package io.realm.internal;

import java.util.ArrayList;
import java.util.List;

public class Table {
    public long c_4;
    public Object d;
    public Class<?> cls;
    List<Object> rows = new ArrayList<>();

    Table(Class<?> cls) {
        this.cls = cls;
        c_4 = OsSharedRealm.put(0, this);
    }

    public long nativeWhere(long tableHandle) {
        return OsSharedRealm.put(0, this);
    }
}
