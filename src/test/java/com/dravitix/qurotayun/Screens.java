package com.dravitix.qurotayun;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.quran.data.AppSettings;
import app.quran.data.PlayStateItem;
import app.quran.data.RealmHelper;
import app.quran.data.SurahStatus;
import app.quran.loader.AyatLoader;
import app.quran.state.PlaybackGlobals;

import io.realm.Realm;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests read off a screen, as a person would see it.
 */
public class Screens {

    /**
     * Runs AsyncTasks in place, so a page's ayat are loaded once the looper runs, and puts back
     * the state that outlives a test: playback globals and the stored settings, playback state
     * and repeat range.
     */
    public static void reset() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        PlaybackGlobals.playing = false;
        PlaybackGlobals.paused = false;
        PlaybackGlobals.activeFragment = null;
        Realm realm = RealmHelper.getRealm(RuntimeEnvironment.getApplication());
        AppSettings settings = realm.where(AppSettings.class).findFirst();
        if (settings != null) {
            settings.setTheme(AyatLoader.DEFAULT_THEME);
            settings.setReciter("Mishary Rashid");
            settings.setDisplayMode(AyatLoader.DISPLAY_MODES[0]);
            settings.setOptionEnabled(false);
            realm.where(PlayStateItem.class).findFirst().setSuraNumber(-1);
        }
        SurahStatus range = realm.where(SurahStatus.class).findFirst();
        if (range != null) {
            range.setActive(false);
        }
    }

    public static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** The visible texts below view, in screen order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    public static View row(RecyclerView list, int position) {
        return ((ViewGroup) list.getChildAt(0)).getChildAt(position);
    }

    /** Whether the row is in full view in the list. */
    public static boolean inView(RecyclerView list, int position) {
        View row = row(list, position);
        return row.getTop() >= list.getScrollY() && row.getBottom() <= list.getScrollY() + list.getHeight();
    }

    /** A row's texts joined by spaces. */
    public static String rowText(RecyclerView list, int position) {
        return String.join(" ", texts(row(list, position)));
    }

    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The folder PlayerFragment downloads the chosen reciter's files to. */
    public static File audioFolder(Context context, String reciterFolder) {
        File root = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                ? context.getExternalFilesDir(null) : context.getFilesDir();
        return new File(root, reciterFolder);
    }

    /** Writes ayat files first..last of a sura, as a finished download leaves them. */
    public static void writeAudio(File folder, int sura, int first, int last) throws IOException {
        folder.mkdirs();
        for (int ayat = first; ayat <= last; ayat++) {
            try (FileOutputStream out = new FileOutputStream(new File(folder, String.format("%03d%03d.mp3", sura, ayat)))) {
                out.write(new byte[2048]);
            }
        }
    }
}
