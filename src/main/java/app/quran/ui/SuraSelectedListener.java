/*
 * Rebuilds the ayat number choices whenever a surah is picked in a spinner. It counts that surah's
 * AyatData rows in Realm and rewrites the shared ayatNumbers list as "1" up to that count. It then
 * notifies the fragment's repeatCountAdapter so the view redraws.
 */
package app.quran.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import app.quran.data.AyatData;
import app.quran.data.RealmHelper;

import java.util.List;

/**
 * Refills the start-ayat list with 1..ayat count of the surah chosen in the repeat dialog.
 */
public class SuraSelectedListener implements AdapterView.OnItemSelectedListener {
    public final PlayerFragment fragment;
    public final List<String> ayatNumbers;

    public SuraSelectedListener(PlayerFragment fragment, List<String> ayatNumbers) {
        this.fragment = fragment;
        this.ayatNumbers = ayatNumbers;
    }

    /** The adapter that shows ayatNumbers. */
    public ArrayAdapter<String> ayatAdapter() {
        return fragment.repeatCountAdapter;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The spinner position is zero-based and sura is matched as a string, so position 3
        // queries sura "4".
        int count = RealmHelper.open(fragment.appContext).where(AyatData.class).equalTo("sura", "" + (position + 1)).findAll().size();
        ayatNumbers.clear();
        // A count of 0 leaves the list empty.
        for (int i = 1; i <= count; i++) {
            ayatNumbers.add("" + i);
        }
        ayatAdapter().notifyDataSetChanged();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
