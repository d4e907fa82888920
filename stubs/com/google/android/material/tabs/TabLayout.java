// Stand-in for Material TabLayout: a scrolling row of tabs, one per pager page; a tap selects its page.
package com.google.android.material.tabs;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class TabLayout extends HorizontalScrollView {
    private final LinearLayout row;
    private final List<f_2> tabs = new ArrayList<>();
    private ViewPager pager;
    private int indicatorHeight = 4;
    private int indicatorColor = 0xFF00796B;
    private ColorStateList textColors;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        row = new LinearLayout(context);
        addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /** One tab: view (a column of the text or custom view e over the indicator); tapping either selects the page. */
    public class f_2 {
        public View e;
        public final LinearLayout view;
        public final TextView text;
        public final View indicator;
        final int index;

        f_2(int index, CharSequence title) {
            this.index = index;
            view = new LinearLayout(getContext());
            view.setOrientation(LinearLayout.VERTICAL);
            view.setOnClickListener(v -> pager.setCurrentItem(index));
            text = new TextView(getContext());
            text.setText(title);
            text.setPadding(32, 8, 32, 8);
            text.setGravity(android.view.Gravity.CENTER);
            indicator = new View(getContext());
            view.addView(text, new LinearLayout.LayoutParams(-2, 0, 1));
            view.addView(indicator, new LinearLayout.LayoutParams(-1, 0));
        }

        /** Shows the custom view e instead of the text. */
        public void b() {
            view.removeViewAt(0);
            view.addView(e, 0, new LinearLayout.LayoutParams(-2, 0, 1));
            e.setOnClickListener(v -> pager.setCurrentItem(index));
            refresh();
        }
    }

    public void setupWithViewPager(ViewPager viewPager) {
        pager = viewPager;
        row.removeAllViews();
        tabs.clear();
        // Tabs are built once here and the adapter's later changes are not followed, unlike
        // Material, which rebuilds the tabs when the pager adapter's data changes.
        for (int i = 0; i < viewPager.getAdapter().c(); i++) {
            tabs.add(new f_2(i, viewPager.getAdapter().d(i)));
            row.addView(tabs.get(i).view, new LinearLayout.LayoutParams(-2, -1));
        }
        // Each call adds one more listener and none is removed, whereas Material's TabLayout drops
        // the listener it gave an earlier pager.
        viewPager.b(new ViewPager.i_2() {
            public void a(int position, float offset, int offsetPixels) {
            }

            public void c(int position) {
                refresh();
                View tab = tabs.get(position).view;
                post(() -> smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0));
            }

            public void b(int state) {
            }
        });
        refresh();
    }

    public void setSelectedTabIndicatorHeight(int height) {
        indicatorHeight = height;
        refresh();
    }

    public void setSelectedTabIndicatorColor(int color) {
        indicatorColor = color;
        refresh();
    }

    public void o(int normalColor, int selectedColor) {
        textColors = new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}}, new int[]{selectedColor, normalColor});
        refresh();
    }

    /**
     * An index out of range throws here, where Material gives null.
     */
    public f_2 i(int index) {
        return tabs.get(index);
    }

    /** Marks the tab of the current page: selected state, indicator colour and height. */
    private void refresh() {
        for (f_2 tab : tabs) {
            boolean selected = tab.index == pager.getCurrentItem();
            tab.view.setSelected(selected);
            tab.indicator.getLayoutParams().height = indicatorHeight;
            tab.indicator.setBackgroundColor(selected ? indicatorColor : 0);
            if (textColors != null) {
                tab.text.setTextColor(textColors);
            }
        }
        row.requestLayout();
    }
}
