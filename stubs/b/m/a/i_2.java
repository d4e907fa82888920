// Stand-in for AndroidX FragmentManager: attaches fragments to its activity and drives their lifecycle.
package b.m.a;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class i_2 {
    public final Activity activity;
    public final List<Fragment> fragments = new ArrayList<>();
    public boolean resumed;

    public i_2(Activity activity) {
        this.activity = activity;
    }

    /** Attaches, creates and makes the view of f in container; resumes it when the activity is resumed. */
    public void add(Fragment f, ViewGroup container) {
        f.mHost = activity;
        fragments.add(f);
        f.onAttach(activity);
        f.onCreate(null);
        f.mView = f.onCreateView(LayoutInflater.from(activity), container, null);
        if (resumed) {
            f.onResume();
        }
    }

    public void dispatch(int event) {
        resumed = event == 0;
        for (int i = 0; i < fragments.size(); i++) {
            Fragment f = fragments.get(i);
            if (event == 0) {
                f.onResume();
            } else if (event == 1) {
                f.onPause();
            } else {
                f.O();
            }
        }
    }
}
