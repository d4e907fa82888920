/*
 * Reads the typed words and the two spinners when the OK button is clicked. An empty query, a
 * Qur'an match, no match and a non-Quran source each end in a different branch, and only the match
 * branch closes the dialog.
 */
package app.quran;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import app.quran.data.AyatData;
import app.quran.data.RealmHelper;

import com.dravitix.qurotayun.SuratActivity;

import java.util.Locale;

/**
 * Searches the Qur'an for the typed words and opens the surah of the first ayat whose translation
 * or Arabic text holds them, at that ayat. The app holds no hadith texts, so a hadith search
 * only says so.
 */
public class SearchOkListener implements View.OnClickListener {
    public final SuratActivity activity;
    public final Spinner source;
    public final EditText searchText;
    public final Dialog dialog;
    public final Spinner collection;

    public SearchOkListener(SuratActivity activity, Spinner source, EditText searchText, Dialog dialog, Spinner collection) {
        this.activity = activity;
        this.source = source;
        this.searchText = searchText;
        this.dialog = dialog;
        this.collection = collection;
    }

    @Override
    public void onClick(View v) {
        // The input is trimmed and lowercased with the root locale, so "  Rahmat " becomes
        // "rahmat". It is then matched by substring.
        String words = searchText.getText().toString().trim().toLowerCase(Locale.ROOT);
        // Blank or whitespace-only input stops here with a prompt and leaves the dialog open.
        if (words.isEmpty()) {
            Toast.makeText(activity, "Masukkan kata yang dicari.", Toast.LENGTH_SHORT).show();
        } else if ("Quran".equals(source.getSelectedItem())) {
            // Scans the stored ayat in the order the query returns them and stops at the first
            // hit, so at most one match is opened.
            for (AyatData ayat : RealmHelper.getRealm(activity.getApplicationContext()).where(AyatData.class).findAll()) {
                if (ayat.getTranslation().toLowerCase(Locale.ROOT).contains(words) || ayat.getText().contains(words)) {
                    dialog.dismiss();
                    Intent intent = new Intent(activity, SuratActivity.class);
                    // Uses the same pager index as the surah list: sura "2" gives "112". The ayat
                    // number is sent along as a string extra.
                    intent.putExtra("index", "" + (114 - Integer.parseInt(ayat.getSura())));
                    intent.putExtra("ayat", "" + ayat.getNumber());
                    activity.startActivity(intent);
                    return;
                }
            }
            // This is reached only when nothing matched, and the dialog stays open for another
            // try.
            Toast.makeText(activity, "\"" + words + "\" tidak ditemukan.", Toast.LENGTH_SHORT).show();
        } else {
            // This branch is taken for any source other than "Quran", not only "Hadist", and the
            // dialog stays open.
            Toast.makeText(activity, "Teks hadits " + collection.getSelectedItem() + " belum tersedia di aplikasi ini.", Toast.LENGTH_SHORT).show();
        }
    }
}
