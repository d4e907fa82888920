// Stand-in for Realm's RealmResults.
package io.realm;

import io.realm.internal.OsResults;

public class RealmResults<E> extends d.a.l<E> {
    /**
     * Public here, though Realm's own RealmResults constructors are package-private.
     */
    public RealmResults(d.a.n realm, OsResults results) {
        super(realm, results);
    }
}
