package com.dravitix.qurotayun;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import app.quran.loader.AyatLoader;
import app.quran.ui.SurahFragment;
import app.quran.ui.SurahListFragment;

import b.b.c.h_2;

import com.alquranmudah.guruandroid.R;

/**
 * The launcher: loads the Qur'an text on first start, then shows the surah list ("Surat") and
 * the hadith collections ("Hadist"). The menu opens the Juz lists.
 */
public class MainActivity extends h_2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new AyatLoader().initialize(null, true, this);
        PagesAdapter.show(this, new String[]{"Surat", "Hadist"}, new SurahFragment(), new SurahListFragment());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.juz) {
            // The Juz lists read their extras, so they are started with a bundle.
            startActivity(new Intent(this, JuzActivity.class).putExtras(new Bundle()));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
