// Stand-in for AppCompatActivity: one fragment manager, an action bar title, menu items for the visible page.
package b.b.c;

import android.app.Activity;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import b.m.a.i_2;

public class h_2 extends Activity {
    private final i_2 fragmentManager = new i_2(this);

    public i_2 m() {
        return fragmentManager;
    }

    /**
     * Never null here, unlike AppCompat's action bar getter, which gives null when the activity
     * has no action bar.
     */
    public Bar r() {
        return new Bar();
    }

    public class Bar {
        public void o(CharSequence title) {
            setTitle(title);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        for (Fragment f : fragmentManager.fragments) {
            if (f.mHasMenu && f.mUserVisible && f.T(item)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        fragmentManager.dispatch(0);
    }

    @Override
    protected void onPause() {
        fragmentManager.dispatch(1);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        fragmentManager.dispatch(2);
        super.onDestroy();
    }
}
