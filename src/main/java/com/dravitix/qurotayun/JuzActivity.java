package com.dravitix.qurotayun;

import android.os.Bundle;

import app.quran.ui.AyatFragment;
import app.quran.ui.AyatListFragment;
import app.quran.ui.AyatListFragment2;
import app.quran.ui.FatihahFragment;
import app.quran.ui.SurahSegmentFragment;
import app.quran.ui.SuratListFragment;

import b.b.c.h_2;

/**
 * The Juz lists, one tab each.
 */
public class JuzActivity extends h_2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PagesAdapter.show(this, new String[]{"Juz 1", "Juz 2", "Juz 5", "Juz 10", "Juz 20", "Juz 30"},
                new FatihahFragment(), new AyatListFragment(), new AyatFragment(), new AyatListFragment2(),
                new SurahSegmentFragment(), new SuratListFragment());
    }
}
