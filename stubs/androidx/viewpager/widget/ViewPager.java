// Stand-in for AndroidX ViewPager: shows the current page's fragment view, making each page when first shown.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import b.m.a.o;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Unlike AndroidX ViewPager, pages are made only when shown and never dropped, and a switch is
 * instant, reporting no scroll offsets or state.
 */
public class ViewPager extends FrameLayout {
    public interface i_2 {
        void a(int position, float offset, int offsetPixels);

        void c(int position);

        void b(int state);
    }

    private o adapter;
    private int current;
    private final Map<Integer, Fragment> pages = new HashMap<>();
    private final List<i_2> listeners = new ArrayList<>();

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(o adapter) {
        this.adapter = adapter;
        pages.clear();
        removeAllViews();
        current = 0;
        if (adapter.c() > 0) {
            show(0).setUserVisibleHint(true);
        }
    }

    public o getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return current;
    }

    public void b(i_2 listener) {
        listeners.add(listener);
    }

    /**
     * No clamp here, unlike AndroidX, which limits the position to the page range.
     */
    public void setCurrentItem(int position) {
        if (position == current) {
            return;
        }
        Fragment old = pages.get(current);
        Fragment page = show(position);
        current = position;
        page.setUserVisibleHint(true);
        if (old != null) {
            old.setUserVisibleHint(false);
        }
        for (i_2 l : new ArrayList<>(listeners)) {
            l.c(position);
        }
    }

    /** Makes the page the first time, then shows its view alone. */
    private Fragment show(int position) {
        Fragment page = pages.get(position);
        if (page == null) {
            page = adapter.f(position);
            pages.put(position, page);
            adapter.fm.add(page, this);
            if (page.mView != null) {
                addView(page.mView);
            }
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(child == page.mView ? VISIBLE : GONE);
        }
        return page;
    }
}
