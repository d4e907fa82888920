/*
 * Shows six Juz pages in the tabbed pager layout that PagesAdapter.show installs. Its onCreate
 * does nothing beyond supplying the tab titles and their fragments.
 */
package com.dravitix.qurotayun;

import android.os.Bundle;

import app.quran.ui.Juz10Fragment;
import app.quran.ui.Juz1Fragment;
import app.quran.ui.Juz20Fragment;
import app.quran.ui.Juz2Fragment;
import app.quran.ui.Juz30Fragment;
import app.quran.ui.Juz5Fragment;

import b.b.c.h_2;

/**
 * The Juz lists, one tab each.
 */
public class JuzActivity extends h_2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Titles and fragments pair up by position, so the third title labels Juz5Fragment.
        // Reordering one list without the other mislabels the tabs.
        PagesAdapter.show(this, new String[]{"Juz 1", "Juz 2", "Juz 5", "Juz 10", "Juz 20", "Juz 30"},
                new Juz1Fragment(), new Juz2Fragment(), new Juz5Fragment(), new Juz10Fragment(),
                new Juz20Fragment(), new Juz30Fragment());
    }
}
