// Stand-in for Realm's field descriptor: column keys and table keys of a field.
package d.a.z0.t;

public class c_2 {
    public long[] l;
    long[] cols;

    public c_2(long[] cols, long[] l) {
        this.cols = cols;
        this.l = l;
    }

    public long[] d() {
        return cols;
    }

    public void b() {
    }
}
