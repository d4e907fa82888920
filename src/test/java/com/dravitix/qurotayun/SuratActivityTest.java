package com.dravitix.qurotayun;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.quran.ui.PlayerFragment;

import com.alquranmudah.guruandroid.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SuratActivityTest {

    @Before
    public void setUp() {
        Screens.reset();
    }

    static SuratActivity open(String index) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SuratActivity.class).putExtra("index", index);
        SuratActivity activity = Robolectric.buildActivity(SuratActivity.class, intent).setup().get();
        Screens.idle();
        return activity;
    }

    static RecyclerView ayatList(SuratActivity activity) {
        PlayerFragment page = (PlayerFragment) activity.viewPager.getAdapter().f(activity.viewPager.getCurrentItem());
        return page.ayatRecycler;
    }

    @Test
    public void opensOnTheChosenSurahAndFollowsTheTabs() {
        SuratActivity activity = open("78");
        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals("114.An-Nas", Screens.texts(tabs.i(0).view).get(0));
        assertEquals("1.Al-Fatihah", Screens.texts(tabs.i(113).view).get(0));
        assertEquals("Ya-Sin", activity.getTitle().toString());
        assertEquals(83, ayatList(activity).z());
        System.out.println(Screens.rowText(ayatList(activity), 0));

        tabs.i(113).e.performClick();
        Screens.idle();
        assertEquals("Al-Fatihah", activity.getTitle().toString());
        assertEquals(7, ayatList(activity).z());
    }
}
