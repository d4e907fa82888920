// Stand-in for Realm's RealmQuery: built on the same TableQuery as the inlined queries.
package io.realm;

import d.a.y;
import io.realm.internal.OsResults;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;

/**
 * Results from findAll are a fixed list filled when the query runs, unlike Realm's live results,
 * which update after later writes.
 */
public class RealmQuery<E> {
    d.a.n realm;
    Class<E> cls;
    TableQuery q;

    public RealmQuery(d.a.n realm, Class<E> cls) {
        this.realm = realm;
        this.cls = cls;
        Table t = realm.l.b(cls).c;
        q = new TableQuery(t.d, t, t.nativeWhere(t.c_4));
    }

    public RealmQuery<E> equalTo(String field, String value) {
        q.nativeEqual(q.c, realm.l.b(cls).a(field, RealmFieldType.STRING).d(), null, value, true);
        return this;
    }

    public RealmQuery<E> b(String field, String value) {
        return equalTo(field, value);
    }

    public RealmQuery<E> or() {
        q.or();
        return this;
    }

    public y<E> findAll() {
        long h = OsResults.nativeCreateResults(realm.g.getNativePtr(), q.c, 0);
        return new y<>(realm, new OsResults(realm.g, q.b, h), cls);
    }

    public y<E> c() {
        return findAll();
    }

    public E findFirst() {
        y<E> r = findAll();
        return r.isEmpty() ? null : r.get(0);
    }

    public E d() {
        return findFirst();
    }
}
