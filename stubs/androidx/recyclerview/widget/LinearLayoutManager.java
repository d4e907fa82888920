// Stand-in for AndroidX LinearLayoutManager: the list is always vertical, so it only has to exist.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(Context context) {
    }
}
