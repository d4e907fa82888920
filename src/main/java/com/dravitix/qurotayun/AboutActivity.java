/*
 * Fills the about screen from package metadata. The name view gets the application label as
 * resolved by the package manager, and the version view gets the installed versionName after a
 * "Versi " prefix.
 */
package com.dravitix.qurotayun;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.alquranmudah.guruandroid.R;

/**
 * Shows the app's name and version.
 */
public class AboutActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ((TextView) findViewById(R.id.name)).setText(getApplicationInfo().loadLabel(getPackageManager()));
        try {
            ((TextView) findViewById(R.id.version)).setText("Versi " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // getPackageInfo declares a checked exception even for the app's own package.
            // Rethrowing it unchecked makes a failed lookup crash onCreate instead of leaving the
            // version view empty.
            throw new IllegalStateException(e);
        }
    }
}
