// Stand-in for Realm's typed results.
package d.a;

import io.realm.RealmResults;
import io.realm.internal.OsResults;

public class y<E> extends RealmResults<E> {
    public y(n realm, OsResults results, Class<E> cls) {
        super(realm, results);
    }
}
