/*
 * Loads the first AppSettings row from Realm and fills three spinners and a checkbox with its
 * current values. Save writes the chosen values back onto that same row object, with the setting
 * scheduler stopped before the writes and refreshed after them, and then closes the screen. The
 * spinners' option lists come from THEMES and from AyatLoader's arrays, so a stored value is
 * matched by its position in those arrays.
 */
package com.dravitix.qurotayun;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.Spinner;

import app.quran.data.AppSettings;
import app.quran.data.RealmHelper;
import app.quran.loader.AyatLoader;
import app.ui.UiHelpers;

import com.alquranmudah.guruandroid.R;

import java.util.Arrays;

/**
 * Edits the settings row: theme, reciter, display mode and keeping the screen on. Surah pages
 * opened afterwards apply them.
 */
public class SettingActivity extends Activity {
    /**
     * Array order is spinner order. The default theme sits at index 0, so a freshly seeded row
     * selects the first entry.
     */
    public static final String[] THEMES = {AyatLoader.DEFAULT_THEME, "Hijau", "Kuning", "Biru", "Gelap"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Relies on the single settings row that AyatLoader.initialize seeds (AyatLoaderTest
        // counts exactly one). findFirst yields null when there is no row.
        AppSettings settings = RealmHelper.getRealm(getApplicationContext()).where(AppSettings.class).findFirst();
        Spinner theme = choices(R.id.theme, THEMES, settings.getTheme());
        Spinner reciter = choices(R.id.reciter, AyatLoader.RECITERS, settings.getReciter());
        Spinner displayMode = choices(R.id.display_mode, AyatLoader.DISPLAY_MODES, settings.getDisplayMode());
        CheckBox option = findViewById(R.id.option);
        option.setChecked(settings.isOptionEnabled());
        findViewById(R.id.save).setOnClickListener(view -> {
            // Stopping before the fields change and refreshing after them means the refresh sees
            // the new values, not the old ones.
            UiHelpers.stopSettingScheduler(this);
            // The adapters hold only Strings, so casting getSelectedItem to String holds for every
            // spinner.
            settings.setTheme((String) theme.getSelectedItem());
            settings.setReciter((String) reciter.getSelectedItem());
            settings.setDisplayMode((String) displayMode.getSelectedItem());
            settings.setOptionEnabled(option.isChecked());
            UiHelpers.refreshSettingScheduler(this);
            finish();
        });
    }

    private Spinner choices(int id, String[] values, String current) {
        Spinner spinner = findViewById(id);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, values);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // Picks the stored value's position, for example "Biru" gives 3 in THEMES. A stored value
        // that is not in the array gives -1 from indexOf.
        spinner.setSelection(Arrays.asList(values).indexOf(current));
        return spinner;
    }
}
