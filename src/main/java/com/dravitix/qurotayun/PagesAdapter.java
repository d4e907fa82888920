package com.dravitix.qurotayun;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import b.b.c.h_2;
import b.m.a.o;

import com.alquranmudah.guruandroid.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Fixed pages with tab titles, shown by MainActivity and JuzActivity in activity_main.
 */
public class PagesAdapter extends o {
    public final String[] titles;
    public final Fragment[] pages;

    public PagesAdapter(h_2 activity, String[] titles, Fragment... pages) {
        super(activity.m());
        this.titles = titles;
        this.pages = pages;
    }

    /** Sets activity_main as the activity's content and shows the pages under their tabs. */
    public static void show(h_2 activity, String[] titles, Fragment... pages) {
        activity.setContentView(R.layout.activity_main);
        ViewPager viewPager = activity.findViewById(R.id.viewpager);
        viewPager.setAdapter(new PagesAdapter(activity, titles, pages));
        ((TabLayout) activity.findViewById(R.id.tabs)).setupWithViewPager(viewPager);
    }

    @Override
    public int c() {
        return pages.length;
    }

    @Override
    public Fragment f(int position) {
        return pages[position];
    }

    @Override
    public CharSequence d(int position) {
        return titles[position];
    }
}
