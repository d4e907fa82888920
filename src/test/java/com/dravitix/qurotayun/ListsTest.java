/*
 * Checks the lists on the main screen's tabs and on the juz screen, and that the ad network
 * setting picks the banner shown above them. setUp builds a fresh MainActivity after
 * Screens.reset. showTab clicks a tab, idles the looper so the page's content is in place, and
 * returns the adapter's fragment for that tab. Rows are read through Screens, as the texts a
 * person would see.
 */
package com.dravitix.qurotayun;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.AdConfig;
import app.quran.ui.AyatDetailActivity;
import app.quran.ui.SurahFragment;
import app.quran.ui.SurahListFragment;

import com.alquranmudah.guruandroid.R;
import com.google.android.material.tabs.TabLayout;
import com.mopub.mobileads.MoPubView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {
    MainActivity main;

    @Before
    public void setUp() {
        Screens.reset();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.idle();
    }

    @After
    public void tearDown() {
        // adNetwork is static and outlives the test, so the MOPUB value set by
        // mopubNetworkShowsItsBannerAndTheList is put back before the next test.
        AdConfig.adNetwork = "ADMOB";
    }

    /** Shows tab k of a tabbed screen and gives its page's fragment. */
    static Fragment showTab(Activity activity, int k) {
        ((TabLayout) activity.findViewById(R.id.tabs)).i(k).view.performClick();
        Screens.idle();
        return ((ViewPager) activity.findViewById(R.id.viewpager)).getAdapter().f(k);
    }

    static RecyclerView list(Fragment page) {
        return page.mView.findViewById(R.id.recycler_view);
    }

    @Test
    public void hadistTabListsTheNineCollections() {
        // The second tab holds the hadith collections, with Abu Daud first and Tirmidzi last.
        RecyclerView collections = ((SurahListFragment) showTab(main, 1)).recyclerView;
        assertEquals(9, collections.z());
        assertEquals("Abu Daud Jumlah 4419 hadits", Screens.rowText(collections, 0));
        assertEquals("Tirmidzi Jumlah 3625 hadits", Screens.rowText(collections, 8));
    }

    @Test
    public void juzScreenListsEachJuzAndOpensAnAyat() {
        // The juz menu item only starts JuzActivity, so the test builds it from the started
        // intent.
        shadowOf(main).clickMenuItem(R.id.juz);
        Intent started = Screens.nextStarted();
        JuzActivity juz = Robolectric.buildActivity(JuzActivity.class, started).setup().get();
        // For each of the six tabs, these give its row count and the ayat number its first row
        // starts with.
        int[] rows = {148, 111, 124, 128, 166, 564};
        String[] firstRows = {"1", "142", "24", "41", "60", "1"};
        for (int k = 0; k < rows.length; k++) {
            RecyclerView ayat = list(showTab(juz, k));
            assertEquals(rows[k], ayat.z());
            assertTrue(Screens.rowText(ayat, 0).startsWith(firstRows[k] + " "));
        }
        RecyclerView juz1 = list(showTab(juz, 0));
        // Juz 1's first seven rows are Al-Fatihah, so row 7 is Al-Baqarah ayat 1 and row 147 is
        // its ayat 141, making 148 rows in all.
        assertTrue(Screens.rowText(juz1, 7).startsWith("1 "));
        assertTrue(Screens.rowText(juz1, 147).startsWith("141 "));

        // Row 8 is Al-Baqarah ayat 2, which the detail screen names as surah 2 and "Ayat 2".
        Screens.row(juz1, 8).performClick();
        AyatDetailActivity detail = Robolectric.buildActivity(AyatDetailActivity.class, Screens.nextStarted()).setup().get();
        List<String> texts = Screens.texts(detail.rootView);
        assertEquals("2. Al-Baqarah", texts.get(0));
        assertEquals("Ayat 2", texts.get(1));
        assertTrue(texts.get(3).startsWith("Kitab (Alquran) ini tidak ada keraguan"));
        // The fifth text is the ad line, the same text that currentNativeAd.e() gives.
        assertEquals("Test Ad", texts.get(4));
        assertEquals(detail.currentNativeAd.e(), texts.get(4));
    }

    @Test
    public void mopubNetworkShowsItsBannerAndTheList() {
        // Set before building a new MainActivity so that activity reads MOPUB; main from setUp is
        // left as it was.
        AdConfig.adNetwork = "MOPUB";
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SurahFragment surat = (SurahFragment) showTab(activity, 0);
        ViewGroup slot = surat.rootView.findViewById(R.id.fl_adplaceholder);
        assertTrue(slot.getChildAt(0) instanceof MoPubView);
        assertEquals(114, surat.recyclerView.z());
        SurahListFragment hadist = (SurahListFragment) showTab(activity, 1);
        assertTrue(((ViewGroup) hadist.view.findViewById(R.id.fl_adplaceholder)).getChildAt(0) instanceof MoPubView);
        assertEquals(9, hadist.recyclerView.z());
    }
}
