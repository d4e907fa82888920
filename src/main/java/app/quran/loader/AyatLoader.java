package app.quran.loader;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.view.WindowManager;

import app.data.DetailedRecord;
import app.db.Surah;
import app.quran.data.AppSettings;
import app.quran.data.AyatData;
import app.quran.data.PlayStateItem;
import app.quran.data.RealmHelper;

import io.realm.Realm;
import io.realm.RealmResults;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Seeds the store from the bundled Qur'an text (quran_id.json) and holds the helpers the screens
 * share: surah names, ayat rows, the downloaded check and the display settings.
 */
public class AyatLoader {
    /** Reciter names as stored in AppSettings, and the audio folder PlayerFragment uses for each. */
    public static final String[] RECITERS = {"Hani Ar-Rifai", "Mishary Rashid", "Fares Abbad", "Mahmud Khalil Al-Husary",
            "Maher Al-Muaqily", "Saad Al-Ghamdi", "Muhammad Jebril", "Abdul Rahman Al-Sudais"};
    public static final String[] FOLDERS = {"hani", "mishary", "fares", "mahmud", "maher", "saad", "muhammad", "abdul"};
    /** Display modes, in the order of the orientations applyDisplayMode sets. */
    public static final String[] DISPLAY_MODES = {"Otomatis", "Potret", "Lanskap"};
    public static final String DEFAULT_THEME = "Bawaan";

    /**
     * With seed set and no ayat stored, reads the asset (quran_id.json when null) into Surah and
     * AyatData rows. The settings row and the playback state row are added when absent.
     */
    public void initialize(String asset, boolean seed, Activity activity) {
        Realm realm = RealmHelper.getRealm(activity.getApplicationContext());
        realm.beginTransaction();
        if (seed && realm.where(AyatData.class).findFirst() == null) {
            try {
                JSONArray surahs = new JSONArray(readAsset(activity, asset == null ? "quran_id.json" : asset));
                for (int i = 0; i < surahs.length(); i++) {
                    JSONObject surah = surahs.getJSONObject(i);
                    String id = "" + surah.getInt("id");
                    realm.insert(new Surah(id, surah.getString("transliteration")));
                    JSONArray verses = surah.getJSONArray("verses");
                    for (int v = 0; v < verses.length(); v++) {
                        JSONObject verse = verses.getJSONObject(v);
                        realm.insert(new AyatData(id, verse.getInt("id"), verse.getString("text"), verse.getString("translation")));
                    }
                }
            } catch (IOException | JSONException e) {
                throw new IllegalStateException("Cannot read " + asset, e);
            }
        }
        if (realm.where(AppSettings.class).findFirst() == null) {
            realm.insert(new AppSettings(DEFAULT_THEME, RECITERS[1], DISPLAY_MODES[0], false));
        }
        if (realm.where(PlayStateItem.class).findFirst() == null) {
            realm.insert(new PlayStateItem());
        }
        realm.commitTransaction();
    }

    private static String readAsset(Context context, String name) throws IOException {
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[65536];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }

    /**
     * Adds the 114 surah names in surah order.
     */
    public void loadSurahNames(List<String> names) {
        for (Surah surah : Realm.getDefaultInstance().where(Surah.class).findAll()) {
            names.add(surah.getName());
        }
    }

    public void prepare(List<String> names) { loadSurahNames(names); }

    /**
     * Adds the row for result i: ayat number, Arabic text, translation, with the sura number as
     * detail.
     */
    public void load(List<DetailedRecord> items, RealmResults<AyatData> ayat, int i, RealmResults<AppSettings> settings) {
        AyatData row = ayat.get(i);
        items.add(new DetailedRecord("" + row.getNumber(), row.getText(), row.getTranslation(), row.getSura(), null));
    }

    public void fill(List<DetailedRecord> items, RealmResults<AyatData> ayat, int i, RealmResults<AppSettings> settings) {
        load(items, ayat, i, settings);
    }

    public void addAyat(List<DetailedRecord> items, RealmResults<AyatData> ayat, int i, RealmResults<AppSettings> settings) {
        load(items, ayat, i, settings);
    }

    /**
     * True when every ayat file of the sura stands, not empty, in the chosen reciter's folder that
     * PlayerFragment downloads to.
     */
    public static boolean isDownloaded(String sura, Context context) {
        Realm realm = RealmHelper.getRealm(context);
        String reciter = realm.where(AppSettings.class).findFirst().getReciter();
        File root = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                ? context.getExternalFilesDir(null) : context.getFilesDir();
        File folder = new File(root, FOLDERS[Arrays.asList(RECITERS).indexOf(reciter)]);
        int count = realm.where(AyatData.class).equalTo("sura", sura).findAll().size();
        for (int ayat = 1; ayat <= count; ayat++) {
            if (new File(folder, String.format(Locale.US, "%03d%03d.mp3", Integer.parseInt(sura), ayat)).length() == 0) {
                return false;
            }
        }
        return count > 0;
    }

    public void applyDisplayMode(String mode, Activity activity) {
        int[] orientations = {ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT,
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE};
        activity.setRequestedOrientation(orientations[Arrays.asList(DISPLAY_MODES).indexOf(mode)]);
    }

    public void applyOptionOn(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public void applyOptionOff(Activity activity) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
