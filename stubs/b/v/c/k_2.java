// Stand-in for an AndroidX RecyclerView item animator: rows change without animation, so it only has to exist.
package b.v.c;

import androidx.recyclerview.widget.RecyclerView;

public class k_2 extends RecyclerView.ItemAnimator {
}
