// Stand-in for Realm's OsSharedRealm: the process-wide in-memory store with its handle tables.
package io.realm.internal;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Data lives only in static Java maps that the whole process shares, and nothing is written to a
 * database file as Realm does.
 */
public class OsSharedRealm {
    static Map<Long, Object> handles = new HashMap<>();
    static Map<Class<?>, Table> tables = new HashMap<>();
    static Map<String, Long> columnKeys = new HashMap<>();
    static List<Field> columns = new ArrayList<>();
    static long next = 1;

    public long getNativePtr() {
        // Always 0 here, unlike Realm, where this is the pointer to the native shared realm.
        return 0;
    }

    static synchronized long put(long h, Object o) {
        h = h == 0 ? next++ : h;
        handles.put(h, o);
        return h;
    }

    static synchronized Object get(long h) {
        return handles.get(h);
    }

    static synchronized Object take(long h) {
        return handles.remove(h);
    }

    static synchronized Field field(long key) {
        return columns.get((int) key);
    }

    public static synchronized Table table(Class<?> cls) {
        return tables.computeIfAbsent(cls, Table::new);
    }

    public static synchronized void insert(Object obj) {
        table(obj.getClass()).rows.add(obj);
    }

    public static synchronized long column(Class<?> cls, String name) {
        return columnKeys.computeIfAbsent(cls.getName() + "." + name, k -> {
            try {
                Field f = cls.getDeclaredField(name);
                f.setAccessible(true);
                columns.add(f);
                return columns.size() - 1L;
            } catch (NoSuchFieldException e) {
                throw new IllegalArgumentException(e);
            }
        });
    }

    static synchronized List<Object> run(TableQuery q) {
        List<Object> out = new ArrayList<>();
        try {
            for (Object row : q.b.rows) {
                if (q.matches(row)) {
                    out.add(row);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return out;
    }
}
