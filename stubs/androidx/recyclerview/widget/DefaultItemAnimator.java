// Stand-in for AndroidX DefaultItemAnimator: rows change without animation, so it only has to exist.
package androidx.recyclerview.widget;

public class DefaultItemAnimator extends RecyclerView.ItemAnimator {
}
