/*
 * Shows 114 pager pages in descending order, with position 0 first and position 113 last, labels
 * their tabs from names loaded by AyatLoader, and styles the screen from the first stored
 * AppSettings row. gotoSurah, the pager callback registered in onCreate and playPendingSurah work
 * together through the pendingSurah field: a page index is stored, the pager moves, and the
 * fragment at that index is set up from the first SurahStatus row and played. playNextRepeat
 * compares the repeatCount field with the stored repeat count to decide whether to jump back to
 * the start surah once more. A broadcast receiver registered in onCreate on the application
 * context is removed in onDestroy. The options menu opens settings, a search dialog, a store page
 * and AboutActivity.
 */
package com.dravitix.qurotayun;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import b.b.c.h_2;
import b.m.a.i_2;
import b.m.a.o;

import app.quran.SearchCancelListener;
import app.quran.SearchOkListener;
import app.quran.SearchSpinnerListener;
import app.quran.SuratBroadcastReceiver;
import app.quran.state.PlaybackGlobals;
import app.quran.data.AppSettings;
import app.quran.data.RealmHelper;
import app.quran.data.SurahStatus;
import app.quran.ui.BismillahFragment;
import app.quran.ui.Surah81Fragment;
import app.quran.ui.Surah114Fragment;
import app.quran.ui.Surah58Fragment;
import app.quran.ui.Surah34Fragment;
import app.quran.ui.PlayerConfigEight;
import app.quran.ui.PlayerConfigFive;
import app.quran.ui.PlayerConfigFour;
import app.quran.ui.PlayerConfigOne;
import app.quran.ui.PlayerConfigSeven;
import app.quran.ui.PlayerConfigSix;
import app.quran.ui.PlayerConfigThree;
import app.quran.ui.PlayerConfigTwo;
import app.quran.ui.PlayerFragment;
import app.quran.ui.Surah100Fragment;
import app.quran.ui.Surah20Fragment;
import app.quran.ui.Surah44Fragment;
import app.quran.ui.Surah68Fragment;
import app.quran.ui.Surah91Fragment;
import app.quran.ui.Surah101Fragment;
import app.quran.ui.Surah21Fragment;
import app.quran.ui.Surah45Fragment;
import app.quran.ui.Surah69Fragment;
import app.quran.ui.Surah92Fragment;
import app.quran.ui.Surah2Fragment;
import app.quran.ui.Surah3Fragment;
import app.quran.ui.Surah4Fragment;
import app.quran.ui.Surah5Fragment;
import app.quran.ui.Surah6Fragment;
import app.quran.ui.Surah7Fragment;
import app.quran.ui.Surah8Fragment;
import app.quran.ui.Surah9Fragment;
import app.quran.ui.Surah10Fragment;
import app.quran.ui.Surah11Fragment;
import app.quran.ui.Surah12Fragment;
import app.quran.ui.Surah13Fragment;
import app.quran.ui.Surah14Fragment;
import app.quran.ui.Surah15Fragment;
import app.quran.ui.Surah16Fragment;
import app.quran.ui.Surah17Fragment;
import app.quran.ui.Surah18Fragment;
import app.quran.ui.Surah19Fragment;
import app.quran.ui.Surah22Fragment;
import app.quran.ui.Surah23Fragment;
import app.quran.ui.Surah24Fragment;
import app.quran.ui.Surah25Fragment;
import app.quran.ui.Surah26Fragment;
import app.quran.ui.Surah27Fragment;
import app.quran.ui.Surah28Fragment;
import app.quran.ui.Surah29Fragment;
import app.quran.ui.Surah32Fragment;
import app.quran.ui.Surah33Fragment;
import app.quran.ui.Surah35Fragment;
import app.quran.ui.Surah36Fragment;
import app.quran.ui.Surah37Fragment;
import app.quran.ui.Surah38Fragment;
import app.quran.ui.Surah39Fragment;
import app.quran.ui.Surah40Fragment;
import app.quran.ui.Surah41Fragment;
import app.quran.ui.Surah42Fragment;
import app.quran.ui.Surah43Fragment;
import app.quran.ui.Surah46Fragment;
import app.quran.ui.Surah47Fragment;
import app.quran.ui.Surah48Fragment;
import app.quran.ui.Surah49Fragment;
import app.quran.ui.Surah50Fragment;
import app.quran.ui.Surah51Fragment;
import app.quran.ui.Surah52Fragment;
import app.quran.ui.Surah53Fragment;
import app.quran.ui.Surah56Fragment;
import app.quran.ui.Surah57Fragment;
import app.quran.ui.Surah59Fragment;
import app.quran.ui.Surah60Fragment;
import app.quran.ui.Surah61Fragment;
import app.quran.ui.Surah62Fragment;
import app.quran.ui.Surah63Fragment;
import app.quran.ui.Surah64Fragment;
import app.quran.ui.Surah65Fragment;
import app.quran.ui.Surah66Fragment;
import app.quran.ui.Surah67Fragment;
import app.quran.ui.Surah70Fragment;
import app.quran.ui.Surah71Fragment;
import app.quran.ui.Surah72Fragment;
import app.quran.ui.Surah73Fragment;
import app.quran.ui.Surah74Fragment;
import app.quran.ui.Surah75Fragment;
import app.quran.ui.Surah76Fragment;
import app.quran.ui.Surah77Fragment;
import app.quran.ui.Surah80Fragment;
import app.quran.ui.Surah82Fragment;
import app.quran.ui.Surah83Fragment;
import app.quran.ui.Surah84Fragment;
import app.quran.ui.Surah85Fragment;
import app.quran.ui.Surah86Fragment;
import app.quran.ui.Surah87Fragment;
import app.quran.ui.Surah88Fragment;
import app.quran.ui.Surah89Fragment;
import app.quran.ui.Surah90Fragment;
import app.quran.ui.Surah93Fragment;
import app.quran.ui.Surah94Fragment;
import app.quran.ui.Surah95Fragment;
import app.quran.ui.Surah96Fragment;
import app.quran.ui.Surah97Fragment;
import app.quran.ui.Surah98Fragment;
import app.quran.ui.Surah99Fragment;
import app.quran.ui.Surah102Fragment;
import app.quran.ui.Surah103Fragment;
import app.quran.ui.Surah104Fragment;
import app.quran.ui.Surah105Fragment;
import app.quran.ui.Surah106Fragment;
import app.quran.ui.Surah107Fragment;
import app.quran.ui.Surah108Fragment;
import app.quran.ui.Surah109Fragment;
import app.quran.ui.Surah112Fragment;
import app.quran.ui.Surah113Fragment;
import app.quran.loader.AyatLoader;

import com.alquranmudah.guruandroid.R;
import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.Picasso;

import d.a.n;
import d.a.u;
import d.a.y;

import app.ui.UiHelpers;

import io.realm.RealmQuery;
import io.realm.internal.OsResults;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * SuratActivity — Menampilkan daftar surat dalam ViewPager bertab.
 */
public class SuratActivity extends h_2 {

    /**
     * Holds the 114 pages added in onCreate; a position p that holds a Surah fragment holds surah
     * number 114 - p, e.g. position 78 holds Surah36Fragment and position 0 holds
     * Surah114Fragment.
     */
    public ViewPager viewPager;
    /**
     * Its tabs are created by setupWithViewPager, one per adapter page, and setupTabs then gives
     * each of them a numbered label view.
     */
    public TabLayout tabLayout;
    /**
     * Created and initialized with this activity in onCreate; the same instance is used later in
     * onCreate for the display mode and for the option-on or option-off styling.
     */
    public AyatLoader helper;
    /**
     * Registered on the application context at the end of onCreate and unregistered in onDestroy,
     * so the two calls have to stay paired.
     */
    public BroadcastReceiver receiver;
    /**
     * Kept in the loader's order; setupTabs reads it from index 113 down to 0, so it needs at
     * least 114 entries.
     */
    public List<String> surahNames = new ArrayList<>();
    /**
     * The same names reversed after loading, so index i is the name for pager position i; the
     * pager callback and the line after it in onCreate read it by position.
     */
    public List<String> surahNamesDescending = new ArrayList<>();
    /**
     * Holds one label per pager page, reversed once filled so that index i lines up with pager
     * position i.
     */
    public List<String> juzLabels = new ArrayList<>();
    /**
     * Results of a query over every AppSettings row; each read uses get(0), so at least one row
     * must be stored. The search menu item replaces it with a fresh query.
     */
    public y<AppSettings> appSettings;
    /**
     * Pager index queued for playback, with -1 meaning nothing is queued; gotoSurah sets it and
     * playPendingSurah clears it before playing.
     */
    public int pendingSurah = -1;
    /**
     * Plays done in the current repeat cycle, starting at 1; playNextRepeat compares it with the
     * stored repeat count and sets it back to 1 when the cycle ends.
     */
    public int repeatCount = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_surat);

        // Asks for storage read and write access with request code 100, the same code
        // onRequestPermissionsResult checks for.
        b.j.b.a_2.e(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 100);

        // Adds 114 labels in all, one per pager page, starting from the page at position 113;
        // adjacent entries repeat because several pages share a label.
        juzLabels.add("Juz 1");
        juzLabels.add("Juz 1");
        juzLabels.add("Juz 3");
        juzLabels.add("Juz 4");
        juzLabels.add("Juz 6");
        juzLabels.add("Juz 7");
        juzLabels.add("Juz 8");
        juzLabels.add("Juz 9");
        juzLabels.add("Juz 10");
        juzLabels.add("Juz 11");
        juzLabels.add("Juz 11");
        juzLabels.add("Juz 12");
        juzLabels.add("Juz 13");
        juzLabels.add("Juz 13");
        juzLabels.add("Juz 13");
        juzLabels.add("Juz 14");
        juzLabels.add("Juz 15");
        juzLabels.add("Juz 15");
        juzLabels.add("Juz 16");
        juzLabels.add("Juz 16");
        juzLabels.add("Juz 17");
        juzLabels.add("Juz 17");
        juzLabels.add("Juz 18");
        juzLabels.add("Juz 18");
        juzLabels.add("Juz 18");
        juzLabels.add("Juz 19");
        juzLabels.add("Juz 19");
        juzLabels.add("Juz 20");
        juzLabels.add("Juz 20");
        juzLabels.add("Juz 21");
        juzLabels.add("Juz 21");
        juzLabels.add("Juz 21");
        juzLabels.add("Juz 21");
        juzLabels.add("Juz 22");
        juzLabels.add("Juz 22");
        juzLabels.add("Juz 22");
        juzLabels.add("Juz 23");
        juzLabels.add("Juz 23");
        juzLabels.add("Juz 23");
        juzLabels.add("Juz 24");
        juzLabels.add("Juz 24");
        juzLabels.add("Juz 24");
        juzLabels.add("Juz 25");
        juzLabels.add("Juz 25");
        juzLabels.add("Juz 25");
        juzLabels.add("Juz 26");
        juzLabels.add("Juz 26");
        juzLabels.add("Juz 26");
        juzLabels.add("Juz 26");
        juzLabels.add("Juz 26");
        juzLabels.add("Juz 26");
        juzLabels.add("Juz 27");
        juzLabels.add("Juz 27");
        juzLabels.add("Juz 27");
        juzLabels.add("Juz 27");
        juzLabels.add("Juz 27");
        juzLabels.add("Juz 27");
        juzLabels.add("Juz 28");
        juzLabels.add("Juz 28");
        juzLabels.add("Juz 28");
        juzLabels.add("Juz 28");
        juzLabels.add("Juz 28");
        juzLabels.add("Juz 28");
        juzLabels.add("Juz 28");
        juzLabels.add("Juz 28");
        juzLabels.add("Juz 28");
        juzLabels.add("Juz 29");
        juzLabels.add("Juz 29");
        juzLabels.add("Juz 29");
        juzLabels.add("Juz 29");
        juzLabels.add("Juz 29");
        juzLabels.add("Juz 29");
        juzLabels.add("Juz 29");
        juzLabels.add("Juz 29");
        juzLabels.add("Juz 29");
        juzLabels.add("Juz 29");
        juzLabels.add("Juz 29");
        juzLabels.add("Juz 30");
        juzLabels.add("Juz 30");
        juzLabels.add("Juz 30");
        juzLabels.add("Juz 30");
        juzLabels.add("Juz 30");
        juzLabels.add("Juz 30");
        juzLabels.add("Juz 30");
        juzLabels.add("Juz 30");
        juzLabels.add("Juz 30");
        juzLabels.add("Juz 30");
        juzLabels.add("Juz 30");
        juzLabels.add("Juz 30");
        juzLabels.add("Juz 30");
        juzLabels.add("Juz 30");
        juzLabels.add("Juz 30");
        juzLabels.add("Juz 30");
        juzLabels.add("Juz 30");
        juzLabels.add("Juz 30");
        juzLabels.add("Juz 30");
        juzLabels.add("Juz 30");
        juzLabels.add("Juz 30");
        juzLabels.add("Juz 30");
        juzLabels.add("Juz 30");
        juzLabels.add("Juz 30");
        juzLabels.add("Juz 30");
        juzLabels.add("Juz 30");
        juzLabels.add("Juz 30");
        juzLabels.add("Juz 30");
        juzLabels.add("Juz 30");
        juzLabels.add("Juz 30");
        juzLabels.add("Juz 30");
        juzLabels.add("Juz 30");
        juzLabels.add("Juz 30");
        juzLabels.add("Juz 30");
        juzLabels.add("Juz 30");
        juzLabels.add("Juz 30");
        juzLabels.add("Juz 30");
        // After the reverse, index 0 holds the last label added and index 113 the first, so index
        // i matches pager position i.
        Collections.reverse(juzLabels);

        helper = new AyatLoader();
        // The loader is given this activity here; no other loader instance is used for the styling
        // calls further down.
        helper.initialize(null, true, this);
        viewPager = findViewById(R.id.viewpager);
        // Each page is added together with a null title, so the fragments and titles lists always
        // have the same length; the order of these adds fixes the 114 - p rule used by gotoSurah
        // and setupTabs.
        TabPagerAdapter adapter = new TabPagerAdapter(m());
        adapter.fragments.add(new Surah114Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah113Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah112Fragment());
        adapter.titles.add(null);
        // Positions 3 and 4 hold PlayerConfigFive and PlayerConfigOne, yet by the 114 - p rule
        // they occupy the slots for numbers 111 and 110, so gotoSurah can land on them.
        adapter.fragments.add(new PlayerConfigFive());
        adapter.titles.add(null);
        adapter.fragments.add(new PlayerConfigOne());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah109Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah108Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah107Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah106Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah105Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah104Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah103Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah102Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah101Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah100Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah99Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah98Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah97Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah96Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah95Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah94Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah93Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah92Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah91Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah90Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah89Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah88Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah87Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah86Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah85Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah84Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah83Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah82Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah81Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah80Fragment());
        adapter.titles.add(null);
        // Positions 35 and 36 take the slots for 79 and 78; the pairs further down sit at 59 and
        // 60, 83 and 84, and 110 and 111 in the same way.
        adapter.fragments.add(new PlayerConfigEight());
        adapter.titles.add(null);
        adapter.fragments.add(new PlayerConfigFour());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah77Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah76Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah75Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah74Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah73Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah72Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah71Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah70Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah69Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah68Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah67Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah66Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah65Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah64Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah63Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah62Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah61Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah60Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah59Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah58Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah57Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah56Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new PlayerConfigSeven());
        adapter.titles.add(null);
        adapter.fragments.add(new PlayerConfigThree());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah53Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah52Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah51Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah50Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah49Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah48Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah47Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah46Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah45Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah44Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah43Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah42Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah41Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah40Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah39Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah38Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah37Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah36Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah35Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah34Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah33Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah32Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new PlayerConfigSix());
        adapter.titles.add(null);
        adapter.fragments.add(new PlayerConfigTwo());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah29Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah28Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah27Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah26Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah25Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah24Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah23Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah22Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah21Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah20Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah19Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah18Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah17Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah16Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah15Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah14Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah13Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah12Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah11Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah10Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah9Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah8Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah7Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah6Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah5Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah4Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah3Fragment());
        adapter.titles.add(null);
        adapter.fragments.add(new Surah2Fragment());
        adapter.titles.add(null);
        // Added last, at position 113, which gotoSurah reaches when the stored start surah is 1
        // (114 - 1 = 113).
        adapter.fragments.add(new BismillahFragment());
        adapter.titles.add(null);
        // The adapter is attached before setupWithViewPager so the TabLayout builds one tab per
        // page, 114 in all, which setupTabs then labels.
        viewPager.setAdapter(adapter);
        // Two separate loader instances fill the two lists; only the second list is reversed, so
        // surahNames keeps the loader's order.
        new AyatLoader().loadSurahNames(surahNames);
        new AyatLoader().loadSurahNames(surahNamesDescending);
        Collections.reverse(surahNamesDescending);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        // 8 * 1.25 is 10.0, cast to an int height of 10 pixels.
        tabLayout.setSelectedTabIndicatorHeight((int) (8 * 1.25));
        tabLayout.setSelectedTabIndicatorColor(Color.WHITE);
        tabLayout.o(Color.WHITE, Color.WHITE);
        // The callback's c method gets a page index, pushes that page's name from the reversed
        // list to r().o and, when gotoSurah has queued a page, plays it; the other two methods do
        // nothing.
        viewPager.b(new ViewPager.i_2() {
            @Override
            public void a(int i, float v, int i2) {
            }

            @Override
            public void c(int i) {
                r().o(surahNamesDescending.get(i));
                // With nothing queued (-1) a swipe only updates the name; playback starts only
                // after gotoSurah has stored an index.
                if (pendingSurah >= 0) {
                    playPendingSurah();
                }
            }

            @Override
            public void b(int i) {
            }
        });
        // Setting the page already shown tells no listener, so the first page gets its name here.
        r().o(surahNamesDescending.get(viewPager.getCurrentItem()));
        // Runs after both the adapter attachment and the name loading above, because it needs the
        // 114 tabs and the loaded surahNames.
        setupTabs();

        // Memuat semua AppSettings dari Realm
        n realm = RealmHelper.getRealm(getApplicationContext());
        realm.g();
        // An empty DescriptorOrdering and a query with no conditions give every AppSettings row in
        // stored order, so get(0) below is the first stored row.
        DescriptorOrdering ordering = new DescriptorOrdering();
        TableQuery query;
        if (!u.class.isAssignableFrom(AppSettings.class)) {
            query = null;
        } else {
            // The table branch builds a native where-query on the AppSettings table; the
            // result-creation step after it uses that query's c and b fields.
            Table table = realm.l.b(AppSettings.class).c;
            long nativeWhere = table.nativeWhere(table.c_4);
            query = new TableQuery(table.d, table, nativeWhere);
        }
        realm.g();
        OsSharedRealm sharedRealm = realm.g;
        int resultsMode = OsResults.b;
        query.a();
        long nativeCreateResults = OsResults.nativeCreateResults(sharedRealm.getNativePtr(), query.c, ordering.b);
        OsResults osResults = new OsResults(sharedRealm, query.b, nativeCreateResults);
        y<AppSettings> settings = new y<>(realm, osResults, AppSettings.class);
        settings.a.g();
        OsResults loaded = settings.d_4;
        // Unless the g flag on the results is already set, the query is evaluated at once and
        // change listeners are notified, so rows can be read on the next line.
        if (!loaded.g) {
            OsResults.nativeEvaluateQueryIfNeeded(loaded.c_4, false);
            loaded.notifyChangeListeners(0L);
        }
        appSettings = settings;
        // Reads the first settings row; get(0) fails when no AppSettings row is stored, so one
        // must exist before this screen opens.
        helper.applyDisplayMode(settings.get(0).getDisplayMode(), this);
        // Exactly one of the two option styles is applied, chosen by the first row's option flag.
        if (appSettings.get(0).isOptionEnabled()) {
            helper.applyOptionOn(this);
        } else {
            helper.applyOptionOff(this);
        }

        // Inisialisasi Komponen UI
        ImageView bgactionbar = findViewById(R.id.bgactionbar);
        RelativeLayout bgab = findViewById(R.id.bgab);
        ImageView bgactionbar1 = findViewById(R.id.bgactionbar1);
        RelativeLayout bgab1 = findViewById(R.id.bgab1);

        // Warna status bar dan latar sesuai tema
        if (appSettings.get(0).getThemeName().equalsIgnoreCase("Hijau")) {
            Window window = getWindow();
            // On versions below LOLLIPOP (API 21) the status-bar call is skipped and only the
            // images and backgrounds change.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                UiHelpers.setupStatusBar(window, Integer.MIN_VALUE, 3, 65, 2);
            }
            Picasso.with(getApplicationContext()).load(R.drawable.green1).into(bgactionbar, null);
            bgab.setBackground(AyatLoader.getDrawable(getApplicationContext(), R.drawable.bgab1));
            Picasso.with(getApplicationContext()).load(R.drawable.green2).into(bgactionbar1, null);
            bgab1.setBackground(AyatLoader.getDrawable(getApplicationContext(), R.drawable.bgab1));

        } else if (appSettings.get(0).getThemeName().equalsIgnoreCase("Kuning")) {
            Window window = getWindow();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                UiHelpers.setupStatusBar(window, Integer.MIN_VALUE, 100, 79, 0);
            }
            Picasso.with(getApplicationContext()).load(R.drawable.gold1).into(bgactionbar, null);
            bgab.setBackground(AyatLoader.getDrawable(getApplicationContext(), R.drawable.bgab2));
            Picasso.with(getApplicationContext()).load(R.drawable.gold2).into(bgactionbar1, null);
            bgab1.setBackground(AyatLoader.getDrawable(getApplicationContext(), R.drawable.bgab2));

        } else if (appSettings.get(0).getThemeName().equalsIgnoreCase("Biru")) {
            Window window = getWindow();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                UiHelpers.setupStatusBar(window, Integer.MIN_VALUE, 0, 69, 124);
            }
            Picasso.with(getApplicationContext()).load(R.drawable.blue1).into(bgactionbar, null);
            bgab.setBackground(AyatLoader.getDrawable(getApplicationContext(), R.drawable.bgab3));
            Picasso.with(getApplicationContext()).load(R.drawable.blue2).into(bgactionbar1, null);
            bgab1.setBackground(AyatLoader.getDrawable(getApplicationContext(), R.drawable.bgab3));

        } else if (appSettings.get(0).getThemeName().equalsIgnoreCase("Gelap")) {
            Window window = getWindow();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                UiHelpers.setupStatusBar(window, Integer.MIN_VALUE, 30, 30, 30);
            }
            Picasso.with(getApplicationContext()).load(R.drawable.hitam1).into(bgactionbar, null);
            bgab.setBackground(AyatLoader.getDrawable(getApplicationContext(), R.drawable.bgab4));
            Picasso.with(getApplicationContext()).load(R.drawable.hitam2).into(bgactionbar1, null);
            bgab1.setBackground(AyatLoader.getDrawable(getApplicationContext(), R.drawable.bgab4));

        } else {
            // Tema bawaan
            Window window = getWindow();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                UiHelpers.setupStatusBar(window, Integer.MIN_VALUE, 0, 62, 73);
            }
            Picasso.with(getApplicationContext()).load(R.drawable.untitled1).into(bgactionbar, null);
            bgab.setBackground(AyatLoader.getDrawable(getApplicationContext(), R.drawable.bgab));
            Picasso.with(getApplicationContext()).load(R.drawable.untitled2).into(bgactionbar1, null);
            bgab1.setBackground(AyatLoader.getDrawable(getApplicationContext(), R.drawable.bgab));
        }

        // Any extras at all lead to parsing "index", so a caller that sends extras must include
        // "index" as a decimal string or parseInt throws; e.g. "78" opens position 78, the
        // Surah36Fragment page.
        if (getIntent().getExtras() != null) {
            Log.d("indexas", "" + getIntent().getStringExtra("index"));
            viewPager.setCurrentItem(Integer.parseInt(getIntent().getStringExtra("index")));
            // Only the presence of "download" matters; its value is not read.
            if (getIntent().getStringExtra("download") != null) {
                PlaybackGlobals.downloadQueued = true;
            }
        }

        // The receiver is built with this activity and registered on the application context for
        // one action string, which is why onDestroy unregisters it from that same context.
        receiver = new SuratBroadcastReceiver(this);
        getApplicationContext().registerReceiver(receiver, new IntentFilter("com.alquran.ojelhtcmandiri.activity.surat"));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflating menu_main supplies the items that onOptionsItemSelected matches by id.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Uses the same application context as the registration in onCreate, so the receiver field
        // must have been set there.
        getApplicationContext().unregisterReceiver(receiver);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity, and the key event is still passed on to the superclass
        // handler afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only moves the pager; unlike onCreate it ignores the "download" extra. With any extras
        // present, "index" must parse as an integer.
        if (intent.getExtras() != null) {
            Log.d("indexas", "" + intent.getStringExtra("index"));
            // setIntent is not called, so getIntent() keeps returning the intent that first
            // started the activity.
            viewPager.setCurrentItem(Integer.parseInt(intent.getStringExtra("index")));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_settings) {
            startActivity(new Intent(getApplicationContext(), SettingActivity.class));
        } else if (id == R.id.search) {
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Back and outside touches do not close the dialog, so closing it is left to the ok
            // and cancel listeners, which both receive the dialog.
            dialog.setCancelable(false);

            // Memuat semua AppSettings dari Realm
            n realm = RealmHelper.getRealm(getApplicationContext());
            realm.g();
            DescriptorOrdering ordering = new DescriptorOrdering();
            TableQuery query;
            if (!u.class.isAssignableFrom(AppSettings.class)) {
                query = null;
            } else {
                Table table = realm.l.b(AppSettings.class).c;
                long nativeWhere = table.nativeWhere(table.c_4);
                query = new TableQuery(table.d, table, nativeWhere);
            }
            realm.g();
            OsSharedRealm sharedRealm = realm.g;
            int resultsMode = OsResults.b;
            query.a();
            long nativeCreateResults = OsResults.nativeCreateResults(sharedRealm.getNativePtr(), query.c, ordering.b);
            OsResults osResults = new OsResults(sharedRealm, query.b, nativeCreateResults);
            y<AppSettings> settings = new y<>(realm, osResults, AppSettings.class);
            settings.a.g();
            OsResults loaded = settings.d_4;
            if (!loaded.g) {
                OsResults.nativeEvaluateQueryIfNeeded(loaded.c_4, false);
                loaded.notifyChangeListeners(0L);
            }
            // The fresh query replaces the appSettings field, so a theme saved in SettingActivity
            // since onCreate is seen by this dialog.
            appSettings = settings;
            // Gelap selects dialog_carih and the itemspinner rows; every other theme selects
            // dialog_cari and the itemspinner1 rows.
            if (settings.get(0).getThemeName().equalsIgnoreCase("Gelap")) {
                dialog.setContentView(R.layout.dialog_carih);
            } else {
                dialog.setContentView(R.layout.dialog_cari);
            }

            EditText searchText = dialog.findViewById(R.id.editText);
            Button ok = dialog.findViewById(R.id.ok);
            Button cancel = dialog.findViewById(R.id.cancel);
            // The first spinner offers two sources; the second lists nine collections and starts
            // hidden.
            List<String> search = new ArrayList<>();
            search.add("Quran");
            search.add("Hadist");

            List<String> hadist = new ArrayList<>();
            hadist.add("Abu Daud");
            hadist.add("Ahmad");
            hadist.add("Bukhari");
            hadist.add("Darimi");
            hadist.add("Ibnu Majah");
            hadist.add("Malik");
            hadist.add("Muslim");
            hadist.add("Nasai");
            hadist.add("Tirmidzi");

            final Spinner spin1 = dialog.findViewById(R.id.spinner);
            final Spinner spin2 = dialog.findViewById(R.id.spinner1);
            // Hidden from the start; SearchSpinnerListener is handed both spinners and runs on
            // selection changes of the first one.
            spin2.setVisibility(View.GONE);
            ArrayAdapter<String> adapter, adapter1;

            if (appSettings.get(0).getThemeName().equalsIgnoreCase("Gelap")) {
                adapter = new ArrayAdapter<>(this, R.layout.itemspinner, search);
                adapter1 = new ArrayAdapter<>(this, R.layout.itemspinner, hadist);
            } else {
                adapter = new ArrayAdapter<>(this, R.layout.itemspinner1, search);
                adapter1 = new ArrayAdapter<>(this, R.layout.itemspinner1, hadist);
            }

            // The open dropdown uses the platform row layout, while the closed spinner uses the
            // theme's item layout chosen above.
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spin1.setAdapter(adapter);
            spin2.setAdapter(adapter1);
            spin1.setOnItemSelectedListener(new SearchSpinnerListener(this, spin1, spin2));

            // The ok listener receives the source spinner, the typed text, the dialog and the
            // second spinner, in that argument order.
            ok.setOnClickListener(new SearchOkListener(this, spin1, searchText, dialog, spin2));
            cancel.setOnClickListener(new SearchCancelListener(this, dialog));
            dialog.show();

        } else if (id == R.id.action_rating) {
            // The market: URI is tried first; when no app can open it, ActivityNotFoundException
            // leads to the store's https page for the same app id.
            try {
                Intent intent1 = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + PlaybackGlobals.appId));
                startActivity(intent1);
            } catch (ActivityNotFoundException e) {
                Intent intent1 = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + PlaybackGlobals.appId));
                startActivity(intent1);
            }
        } else if (id == R.id.action_info) {
            startActivity(new Intent(getApplicationContext(), AboutActivity.class));
        } else if (id == android.R.id.home) {
            finish();
        }
        // Every branch falls through to here, returning the superclass result.
        return super.onOptionsItemSelected(item);
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 100 is handled, and only by logging; grantResults is not read, so the
        // message appears whether or not access was granted.
        switch (requestCode) {
            case 100:
                Log.d("AlquranIndonesia1", "permission granted");
                break;
        }
    }

    /**
     * Replays the stored start surah until repeatCount reaches the stored count. With a stored
     * count of 3: the first call moves repeatCount from 1 to 2 and jumps, the second from 2 to 3
     * and jumps, and the third finds 3 < 3 false, so repeating is switched off and repeatCount
     * goes back to 1.
     */
    public void playNextRepeat() {
        n realm = RealmHelper.getRealm(getApplicationContext());
        realm.g();
        // Takes the first SurahStatus row; with none stored the method returns without touching
        // repeatCount.
        SurahStatus repeat = (SurahStatus) new RealmQuery<>(realm, SurahStatus.class).d();
        if (repeat == null) {
            return;
        }
        int buat = repeat.getRepeatCount();
        System.out.println("CHECK ULANG REPEAT PLAYER " + repeatCount);
        System.out.println("CHECK ULANG REPEAT PLAYER " + buat);
        if (repeatCount < buat) {
            repeatCount++;
            int start = repeat.getRepeatSurah();
            // Turns the surah number into a pager index with 114 - start; e.g. start 36 gives
            // index 78, the Surah36Fragment page, and start 1 gives 113, the BismillahFragment
            // page.
            int index = 114 - start;
            gotoSurah(index);
        } else {
            // setRepeating(false) sits between the c() and G() calls on the realm, and the write
            // is kept inside that pair.
            RealmHelper.getRealm(getApplicationContext()).c();
            repeat.setRepeating(false);
            RealmHelper.getRealm(getApplicationContext()).G();
            // Resetting here lets the next repeat cycle count from 1 again.
            repeatCount = 1;
        }
    }

    /**
     * Stores the index before moving so that the pager callback can play it. If the pager already
     * shows that index, moving it fires no callback, so playback starts here instead; e.g. on page
     * 78 with index 78 it plays directly, on page 5 with index 78 it plays from the callback.
     */
    public void gotoSurah(int index) {
        System.out.println("PANGGIL GOTO AND PLAY SURAH POSITION " + index);
        // Read before setCurrentItem, which would otherwise already report the new index.
        int tabLayoutIndex = viewPager.getCurrentItem();
        pendingSurah = index;
        viewPager.setCurrentItem(index);
        if (tabLayoutIndex == index) {
            playPendingSurah();
        }
    }

    /**
     * Walks i from 113 down while aa counts up, so tab aa gets (114 - aa) + "." +
     * surahNames.get(113 - aa); e.g. tab 0 reads "114." plus surahNames.get(113) and tab 113 reads
     * "1." plus surahNames.get(0). Needs 114 tabs and at least 114 names.
     */
    public final void setupTabs() {
        List<View> list = new ArrayList<>();
        int aa = 0;
        for (int i = 113; i >= 0; i--) {
            // Inflated without a parent, so custom_tab's root must be a TextView for the cast; its
            // compound drawables are cleared before the text is set.
            TextView viewp = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
            viewp.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            viewp.setText((i + 1) + "." + surahNames.get(i));
            list.add(viewp);
            // list.get(aa) is the view added just before, which becomes the tab's e field before
            // b() is called on the tab.
            TabLayout.f_2 tab = tabLayout.i(aa);
            tab.e = list.get(aa);
            tab.b();
            aa++;
        }
    }

    /**
     * Fetches the page at pendingSurah, clears the queue, applies the stored range and plays.
     * pendingSurah must be a valid index whose page is a PlayerFragment, since the cast fails for
     * any other page.
     */
    public final void playPendingSurah() {
        TabPagerAdapter adapter = (TabPagerAdapter) viewPager.getAdapter();
        PlayerFragment fragment = (PlayerFragment) adapter.f(pendingSurah);
        // Cleared before playing, so a later page change does not start the same page again.
        pendingSurah = -1;
        // Reaches the realm through the fragment's appContext and takes the first SurahStatus row;
        // with no row, no fragment field is changed before play.
        SurahStatus resume = RealmHelper.getRealm(fragment.appContext).V(SurahStatus.class).d();

        if (resume != null) {
            fragment.ayatRepeatLimit = resume.getAyatRepeat();
            // True only while this surah number is below the stored end surah; e.g. with end 38,
            // surah 36 continues on and surah 38 stops.
            fragment.goNextSurah = fragment.suraNumber < resume.getEndSurah();
            // The start and end checks are independent; e.g. with start and end both 36, start
            // ayat 10 and end ayat 20, currentAyat and repeatBase become 10 and stopAtAyat becomes
            // 20.
            if (fragment.suraNumber == resume.getStartSurah()) {
                fragment.currentAyat = fragment.repeatBase = resume.getStartAyat();
            }
            if (fragment.suraNumber == resume.getEndSurah()) {
                fragment.stopAtAyat = resume.getEndAyat();
            }
        }
        fragment.play(true);
    }

    /**
     * Keeps pages and titles in two parallel lists filled by onCreate; c returns the page count, f
     * the page at a position, and d the title at that position, which is null for every page added
     * here, so the visible tab text comes from setupTabs.
     */
    public class TabPagerAdapter extends o {
        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(i_2 fm) {
            super(fm);
        }

        @Override
        public int c() {
            return fragments.size();
        }

        @Override
        public Fragment f(int position) {
            // Returns the instance stored in the list, so playPendingSurah works on the same
            // fragment the pager was given.
            return fragments.get(position);
        }

        @Override
        public CharSequence d(int position) {
            // Gives null for every page here, since only null titles are added.
            return titles.get(position);
        }
    }
}
