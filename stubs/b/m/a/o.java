// Stand-in for AndroidX FragmentPagerAdapter: c() page count, f(i) page fragment, d(i) page title.
package b.m.a;

import androidx.fragment.app.Fragment;

public abstract class o {
    public final i_2 fm;

    public o(i_2 fm) {
        this.fm = fm;
    }

    public abstract int c();

    public abstract Fragment f(int position);

    public CharSequence d(int position) {
        return null;
    }
}
