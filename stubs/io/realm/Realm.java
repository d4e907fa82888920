// Stand-in for Realm's Realm: one in-memory store per process.
package io.realm;

import android.content.Context;
import io.realm.internal.OsSharedRealm;

public class Realm extends d.a.n {
    static final Realm instance = new Realm();

    /**
     * Ignores the context, where Realm sets up its default configuration here.
     */
    public static void init(Context context) {
    }

    public static Realm getDefaultInstance() {
        return instance;
    }

    public <E> RealmQuery<E> where(Class<E> cls) {
        return new RealmQuery<>(this, cls);
    }

    public <E> RealmQuery<E> V(Class<E> cls) {
        return where(cls);
    }

    public void beginTransaction() {
        c();
    }

    public void commitTransaction() {
        G();
    }

    public void insert(RealmObject obj) {
        OsSharedRealm.insert(obj);
    }
}
