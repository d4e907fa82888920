/*
 * Exercises AyatLoader inside a Robolectric activity. setUp clears the shared Screens state and
 * runs initialize once, so every test starts from a seeded Realm store. The tests check how many
 * rows seeding creates, the names from prepare, the rows from fill, the rule isDownloaded uses for
 * a sura's audio, and how the display settings are applied to the window.
 */
package app.quran.loader;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.WindowManager;

import app.data.DetailedRecord;
import app.db.Surah;
import app.quran.data.AppSettings;
import app.quran.data.AyatData;
import app.quran.data.PlayStateItem;
import app.quran.data.RealmHelper;

import com.dravitix.qurotayun.Screens;

import io.realm.Realm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static com.dravitix.qurotayun.Screens.audioFolder;
import static com.dravitix.qurotayun.Screens.writeAudio;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AyatLoaderTest {
    Activity activity;
    AyatLoader loader = new AyatLoader();

    @Before
    public void setUp() {
        Screens.reset();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        loader.initialize(null, true, activity);
    }

    @Test
    public void seedsTheStoreOnceFromQuranJson() {
        // This is a second initialize call after the one in setUp. The counts below staying at 114
        // surahs and 6236 ayat show that it added no rows.
        loader.initialize(null, true, activity);
        Realm realm = RealmHelper.getRealm(activity);
        assertEquals(114, realm.where(Surah.class).findAll().size());
        assertEquals(6236, realm.where(AyatData.class).findAll().size());
        // The sura field is stored as a string, so queries compare against "1" rather than 1.
        assertEquals(7, realm.where(AyatData.class).equalTo("sura", "1").findAll().size());
        assertEquals(286, realm.where(AyatData.class).equalTo("sura", "2").findAll().size());
        assertEquals(6, realm.where(AyatData.class).equalTo("sura", "114").findAll().size());
        assertEquals(1, realm.where(AppSettings.class).findAll().size());
        assertEquals(1, realm.where(PlayStateItem.class).findAll().size());

        List<String> names = new ArrayList<>();
        // prepare appends surah names in mushaf order, so index 0 is the first sura and index 113
        // is the last.
        loader.prepare(names);
        assertEquals(114, names.size());
        assertEquals("Al-Fatihah", names.get(0));
        assertEquals("An-Nas", names.get(113));

        List<DetailedRecord> rows = new ArrayList<>();
        // Each ayat becomes one row: the title is its number as text, the subtitle is the Arabic
        // text and the note is the translation.
        loader.fill(rows, realm.where(AyatData.class).equalTo("sura", "1").findAll(), 0, realm.where(AppSettings.class).findAll());
        assertEquals("1", rows.get(0).title);
        assertTrue(rows.get(0).subtitle.startsWith("بِسۡمِ"));
        assertEquals("Dengan nama Allah Yang Maha Pengasih, Maha Penyayang", rows.get(0).note);
    }

    @Test
    public void downloadedMeansEveryAyatFileOfTheChosenReciter() throws IOException {
        // "mishary" is the folder of the reciter that seeding chooses, as the final assert below
        // shows once the reciter changes.
        File folder = audioFolder(activity, "mishary");
        assertFalse(AyatLoader.isDownloaded("110", activity));
        writeAudio(folder, 110, 1, 2);
        // An empty file for the last ayat does not count. Sura 110 reads as downloaded only after
        // writeAudio fills ayat 3 as well.
        new File(folder, "110003.mp3").createNewFile();
        assertFalse(AyatLoader.isDownloaded("110", activity));
        writeAudio(folder, 110, 3, 3);
        assertTrue(AyatLoader.isDownloaded("110", activity));
        // Changing the reciter changes the folder that is checked, so the mishary files no longer
        // count.
        RealmHelper.getRealm(activity).where(AppSettings.class).findFirst().setReciter("Fares Abbad");
        assertFalse(AyatLoader.isDownloaded("110", activity));
    }

    @Test
    public void appliesTheDisplaySettings() {
        // On and off set and clear FLAG_KEEP_SCREEN_ON. "Lanskap" and "Potret" map to the
        // landscape and portrait orientations.
        loader.applyOptionOn(activity);
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        loader.applyOptionOff(activity);
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        loader.applyDisplayMode("Lanskap", activity);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        loader.applyDisplayMode("Potret", activity);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
    }
}
