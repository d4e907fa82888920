// Stand-in for Realm's ordered results base: a snapshot list of the matched objects.
package d.a;

import io.realm.internal.OsResults;
import java.util.AbstractList;

public class l<E> extends AbstractList<E> {
    public n a;
    public OsResults d_4;

    public l(n a, OsResults d_4) {
        this.a = a;
        this.d_4 = d_4;
    }

    @SuppressWarnings("unchecked")
    public E get(int i) {
        return (E) d_4.rows.get(i);
    }

    public int size() {
        return d_4.rows.size();
    }
}
