/*
 * On a click it dismisses the dialog given at construction and does nothing else, so nothing typed
 * in the search dialog is acted on.
 */
package app.quran;

import android.app.Dialog;
import android.view.View;

import com.dravitix.qurotayun.SuratActivity;

/**
 * Closes the search dialog.
 */
public class SearchCancelListener implements View.OnClickListener {
    public final SuratActivity activity;
    public final Dialog dialog;

    public SearchCancelListener(SuratActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
