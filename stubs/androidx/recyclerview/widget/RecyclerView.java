// Stand-in for AndroidX RecyclerView: a vertical scrolling list with one bound row view per adapter item.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ScrollView {
    private final LinearLayout rows;
    private final List<ViewHolder> holders = new ArrayList<>();
    private Adapter adapter;
    private int pending = -1;
    private boolean shown;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setLayoutManager(LayoutManager layoutManager) {
    }

    public void setItemAnimator(ItemAnimator animator) {
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.a.list = this;
        rebuild();
    }

    public void g0(int position) {
        scrollToPosition(position);
    }

    public void scrollToPosition(int position) {
        pending = position;
        applyScroll();
    }

    public int z() {
        return rows.getChildCount();
    }

    void rebuild() {
        rows.removeAllViews();
        holders.clear();
        for (int i = 0; i < adapter.a(); i++) {
            ViewHolder holder = adapter.onCreateViewHolder(rows, 0);
            adapter.onBindViewHolder(holder, i);
            holders.add(holder);
            rows.addView(holder.itemView);
        }
    }

    /**
     * Once the pending row is laid out, scrolls only as far as it takes to show it: a row above
     * the view comes down to the top, a row below comes up to the bottom, a row in view stays.
     * A scroll asked before the list showed any rows brings the row to the top, as far as the
     * list can scroll.
     */
    private void applyScroll() {
        View row = rows.getChildAt(pending);
        if (row != null && row.isLaidOut()) {
            if (!shown || row.getTop() < getScrollY() || row.getHeight() > getHeight()) {
                scrollTo(0, row.getTop());
            } else if (row.getBottom() > getScrollY() + getHeight()) {
                scrollTo(0, row.getBottom() - getHeight());
            }
            pending = -1;
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        applyScroll();
        shown = rows.getChildCount() > 0;
    }

    /** Data observer of an adapter: a() means the data changed. */
    public static class Observable {
        RecyclerView list;

        public void a() {
            if (list != null) {
                list.rebuild();
            }
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public final Observable a = new Observable();

        public abstract int a();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public void c() {
            a.a();
        }

        public void notifyDataSetChanged() {
            a.a();
        }

        /** Rebinds that row only, if it exists. */
        public void d(int position) {
            if (a.list != null && position >= 0 && position < a.list.holders.size()) {
                onBindViewHolder((VH) a.list.holders.get(position), position);
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class LayoutManager {
    }

    public abstract static class ItemAnimator {
    }
}
