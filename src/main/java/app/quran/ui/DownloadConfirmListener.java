package app.quran.ui;

import android.view.View;

/**
 * Closes the download prompt and starts the download with its progress dialog.
 */
public class DownloadConfirmListener implements View.OnClickListener {
    public final PlayerFragment owner;

    public DownloadConfirmListener(PlayerFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.dialog.dismiss();
        owner.showDownloadDialog();
    }
}
