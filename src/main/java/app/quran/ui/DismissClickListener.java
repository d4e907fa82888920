/*
 * Holds a PlayerFragment fixed at construction; every click, whichever view fires it, calls
 * dismiss on that fragment's dialog field.
 */
package app.quran.ui;

import android.view.View;

// Dismisses the owning fragment's dialog when clicked.
public class DismissClickListener implements View.OnClickListener {
    public final PlayerFragment owner;

    public DismissClickListener(final PlayerFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final View v) {
        owner.dialog.dismiss();
    }
}
