/*
 * Listens on the source spinner and, on each selection, sets the collection spinner's visibility
 * from the item at the selected position.
 */
package app.quran;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.dravitix.qurotayun.SuratActivity;

/**
 * Shows the hadith collection spinner only while "Hadist" is chosen as the search source.
 */
public class SearchSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final SuratActivity activity;
    public final Spinner source;
    public final Spinner collection;

    public SearchSpinnerListener(SuratActivity activity, Spinner source, Spinner collection) {
        this.activity = activity;
        this.source = source;
        this.collection = collection;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // GONE is used rather than INVISIBLE, so the hidden spinner takes no layout space. Calling
        // equals on the literal also gives false for a null item.
        collection.setVisibility("Hadist".equals(source.getItemAtPosition(position)) ? View.VISIBLE : View.GONE);
    }

    /**
     * With no selection, the collection spinner keeps whatever visibility it had.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
