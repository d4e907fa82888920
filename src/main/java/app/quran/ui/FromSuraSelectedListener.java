package app.quran.ui;

import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Refills the end-ayat list with 1..ayat count of the end surah chosen in the repeat dialog.
 */
public class FromSuraSelectedListener extends SuraSelectedListener {
    public FromSuraSelectedListener(PlayerFragment fragment, List<String> ayatNumbers) {
        super(fragment, ayatNumbers);
    }

    @Override
    public ArrayAdapter<String> ayatAdapter() {
        return fragment.verseAdapter;
    }
}
