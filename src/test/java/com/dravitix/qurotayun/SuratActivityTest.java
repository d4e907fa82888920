/*
 * Opens SuratActivity with different index extras and stored settings, then checks the title,
 * pager, theme colours, search dialog and menu actions. The index extra is a pager position
 * counted from An-Nas, so "0" is surah 114 and "78" is surah 36. Both open and the search result
 * idle the main looper after setup, so the page's ayat are loaded before ayatList reads the
 * current PlayerFragment. Settings are changed through the stored AppSettings row or through
 * SettingActivity, and take effect the next time an activity opens.
 */
package com.dravitix.qurotayun;

import android.app.ActionBar;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import app.quran.data.AppSettings;
import app.quran.data.RealmHelper;
import app.quran.ui.PlayerFragment;

import com.alquranmudah.guruandroid.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SuratActivityTest {

    @Before
    public void setUp() {
        // Each test starts from the default theme, reciter and display mode, which reset writes
        // back whenever the settings row exists.
        Screens.reset();
    }

    static SuratActivity open(String index) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SuratActivity.class).putExtra("index", index);
        SuratActivity activity = Robolectric.buildActivity(SuratActivity.class, intent).setup().get();
        // Runs the queued work so the current page's ayat are in its list before the caller reads
        // it.
        Screens.idle();
        return activity;
    }

    static RecyclerView ayatList(SuratActivity activity) {
        // This is the fragment at the pager's current item, so after a tab click it is the new
        // page, not the one the activity opened on.
        PlayerFragment page = (PlayerFragment) activity.viewPager.getAdapter().f(activity.viewPager.getCurrentItem());
        return page.ayatRecycler;
    }

    @Test
    public void opensOnTheChosenSurahAndFollowsTheTabs() {
        SuratActivity activity = open("78");
        TabLayout tabs = activity.findViewById(R.id.tabs);
        // Tabs run in reverse: tab 0 is surah 114 and tab 113 is surah 1.
        assertEquals("114.An-Nas", Screens.texts(tabs.i(0).view).get(0));
        assertEquals("1.Al-Fatihah", Screens.texts(tabs.i(113).view).get(0));
        assertEquals("Ya-Sin", activity.getTitle().toString());
        assertEquals(83, ayatList(activity).z());
        System.out.println(Screens.rowText(ayatList(activity), 0));

        tabs.i(113).e.performClick();
        Screens.idle();
        assertEquals("Al-Fatihah", activity.getTitle().toString());
        assertEquals(7, ayatList(activity).z());
        // Tab 55 is surah 114 - 55 = 59, Al-Hashr, which has 24 ayat.
        tabs.i(55).e.performClick();
        Screens.idle();
        assertEquals("Al-Hashr", activity.getTitle().toString());
        assertEquals(24, ayatList(activity).z());

        SuratActivity anNas = open("0");
        assertEquals("An-Nas", anNas.getTitle().toString());
        assertEquals(6, ayatList(anNas).z());
    }

    /** The stored settings row, as SettingActivity saves it. */
    static AppSettings settings() {
        // Callers write to this row directly, so it must already exist when they run.
        return RealmHelper.getRealm(RuntimeEnvironment.getApplication()).where(AppSettings.class).findFirst();
    }

    @Test
    public void eachThemeHasItsHeaderStatusBarAndDialogs() {
        // These are the theme names as stored, each paired by index with the status bar colour and
        // header drawable it must give.
        String[] themes = {"Bawaan", "Hijau", "Kuning", "Biru", "Gelap"};
        int[] statusBars = {Color.rgb(0, 62, 73), Color.rgb(3, 65, 2), Color.rgb(100, 79, 0), Color.rgb(0, 69, 124), Color.rgb(30, 30, 30)};
        int[] headers = {R.drawable.bgab, R.drawable.bgab1, R.drawable.bgab2, R.drawable.bgab3, R.drawable.bgab4};
        for (int i = 0; i < themes.length; i++) {
            // The theme is stored before opening so that the activity opened next picks it up.
            settings().setTheme(themes[i]);
            SuratActivity activity = open("78");
            assertEquals(statusBars[i], activity.getWindow().getStatusBarColor());
            assertEquals(headers[i], shadowOf(activity.findViewById(R.id.bgab).getBackground()).getCreatedFromResId());
            shadowOf(activity).clickMenuItem(R.id.search);
            // The search dialog's own root view carries the theme's background: dark grey for
            // Gelap and white for every other theme.
            View dialogRoot = ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
            assertEquals(themes[i].equals("Gelap") ? 0xFF212121 : Color.WHITE, ((ColorDrawable) dialogRoot.getBackground()).getColor());
        }
    }

    @Test
    public void settingsAreSavedAndAppliedOnTheNextOpen() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ((Spinner) setting.findViewById(R.id.theme)).setSelection(1);
        ((Spinner) setting.findViewById(R.id.reciter)).setSelection(5);
        ((Spinner) setting.findViewById(R.id.display_mode)).setSelection(2);
        ((CheckBox) setting.findViewById(R.id.option)).setChecked(true);
        // Save stores the choices and finishes the activity. Position 1 is Hijau and position 5 is
        // Saad Al-Ghamdi.
        setting.findViewById(R.id.save).performClick();
        assertTrue(setting.isFinishing());
        assertEquals("Hijau", settings().getTheme());
        assertEquals("Saad Al-Ghamdi", settings().getReciter());

        // The saved display mode and option show up as landscape orientation and a screen kept on.
        // Hijau's status bar colour appears, as in the theme test.
        SuratActivity activity = open("78");
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertEquals(Color.rgb(3, 65, 2), activity.getWindow().getStatusBarColor());
    }

    /**
     * The fixed screen size gives the ayat list a known height for the final scroll check.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void searchOpensTheFirstAyatThatHoldsTheWords() {
        SuratActivity activity = open("78");
        shadowOf(activity).clickMenuItem(R.id.search);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText words = dialog.findViewById(R.id.editText);
        // An empty query only shows a prompt and leaves the dialog open.
        dialog.findViewById(R.id.ok).performClick();
        assertEquals("Masukkan kata yang dicari.", ShadowToast.getTextOfLatestToast());
        words.setText("kata yang tak ada di mana pun");
        dialog.findViewById(R.id.ok).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("tidak ditemukan."));

        // A word that is found closes the dialog and starts SuratActivity on index 96, which is
        // surah 18, Al-Kahf, at ayat 83.
        words.setText("Zulkarnain");
        dialog.findViewById(R.id.ok).performClick();
        assertFalse(dialog.isShowing());
        Intent found = Screens.nextStarted();
        assertEquals("96", found.getStringExtra("index"));
        assertEquals("83", found.getStringExtra("ayat"));
        SuratActivity kahf = Robolectric.buildActivity(SuratActivity.class, found).setup().get();
        Screens.idle();
        assertEquals("Al-Kahf", kahf.getTitle().toString());
        // Ayat 83 is row 82, and it must sit at the top of the scrolled list.
        assertEquals(ayatList(kahf).getScrollY(), Screens.row(ayatList(kahf), 82).getTop());
    }

    @Test
    public void hadithSearchSaysThereAreNoTextsAndCancelCloses() {
        SuratActivity activity = open("78");
        shadowOf(activity).clickMenuItem(R.id.search);
        Dialog dialog = ShadowDialog.getLatestDialog();
        Spinner collections = dialog.findViewById(R.id.spinner1);
        // The collection spinner stays hidden until the second search type is chosen and the
        // looper runs its listener.
        assertEquals(View.GONE, collections.getVisibility());
        ((Spinner) dialog.findViewById(R.id.spinner)).setSelection(1);
        Screens.idle();
        assertEquals(View.VISIBLE, collections.getVisibility());
        ((EditText) dialog.findViewById(R.id.editText)).setText("sabar");
        dialog.findViewById(R.id.ok).performClick();
        // Abu Daud is the collection shown first, and searching it only reports that its texts are
        // not there yet.
        assertEquals("Teks hadits Abu Daud belum tersedia di aplikasi ini.", ShadowToast.getTextOfLatestToast());
        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void menuRatesInformsAndCloses() {
        SuratActivity activity = open("78");
        // With activity checks on, starting an intent that nothing resolves throws. So a browser
        // is registered for the store link first, and the checks are turned off again afterwards.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.alquran.ojelhtcmandiri"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
        shadowOf(activity).clickMenuItem(R.id.action_rating);
        assertEquals(web.getData(), Screens.nextStarted().getData());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

        // The info item starts AboutActivity, whose content shows only the app name and version.
        shadowOf(activity).clickMenuItem(R.id.action_info);
        Intent info = Screens.nextStarted();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, info).setup().get();
        assertEquals(List.of("Al-Quran Murottal", "Versi 1.0"), Screens.texts(about.findViewById(android.R.id.content)));

        assertTrue((activity.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        // The Up button in the action bar and the back key each finish the activity.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
        SuratActivity other = open("0");
        other.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(other.isFinishing());
    }
}
