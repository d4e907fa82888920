// Stand-in for Realm's TableQuery: an OR of AND-groups of field equalities.
package io.realm.internal;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Equality ignores the case-sensitive flag and always compares exactly, where Realm can also match
 * case-insensitively.
 */
public class TableQuery {
    public Table b;
    public long c;
    public boolean d;
    List<List<Object[]>> groups = new ArrayList<>();

    public TableQuery(Object context, Table b, long c) {
        this.b = b;
        this.c = c;
        or();
        OsSharedRealm.put(c, this);
    }

    public void a() {
    }

    public void or() {
        groups.add(new ArrayList<>());
    }

    public void nativeEqual(long query, long[] columnKeys, long[] tableKeys, String value, boolean caseSensitive) {
        List<List<Object[]>> g = ((TableQuery) OsSharedRealm.get(query)).groups;
        g.get(g.size() - 1).add(new Object[]{OsSharedRealm.field(columnKeys[0]), value});
    }

    boolean matches(Object row) throws IllegalAccessException {
        for (List<Object[]> and : groups) {
            boolean ok = true;
            for (Object[] eq : and) {
                ok &= eq[1].equals(String.valueOf(((Field) eq[0]).get(row)));
            }
            if (ok) {
                return true;
            }
        }
        return false;
    }
}
