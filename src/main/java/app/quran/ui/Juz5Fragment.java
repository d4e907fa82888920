/*
 * Builds a verse list from a single sura. Realm rows of AyatData whose sura is "4" are read, and a
 * fixed range of positions becomes DetailedRecord entries through AyatLoader, each given the
 * AppSettings results. On view creation the items list is cleared and an AyatAdapter over it is
 * attached to the RecyclerView. An optional "ayat" intent extra is then applied, and the settings
 * query runs before the verse query because the loader needs both.
 */
package app.quran.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.UiHelpers;
import app.quran.adapter.AyatAdapter;
import app.quran.data.AppSettings;
import app.quran.data.AyatData;
import app.quran.data.RealmHelper;
import app.quran.loader.AyatLoader;
import app.data.DetailedRecord;

import com.alquranmudah.guruandroid.R;

import io.realm.RealmFieldType;
import io.realm.internal.OsResults;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Juz5Fragment extends Fragment {
    public d.a.y<AyatData> suraResults;
    public d.a.y<AppSettings> appSettings;
    public AyatAdapter adapter;
    public RecyclerView recyclerView;
    /**
     * Handed to the adapter and refilled from scratch each time the view is created.
     */
    public List<DetailedRecord> items = new ArrayList<>();

    @Override
    public void L(Bundle savedInstanceState) {
        super.L(savedInstanceState);
        j0(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ayat1, container, false);
        // The field outlives the view, so clearing keeps a repeated view creation from doubling
        // the entries.
        items.clear();

        recyclerView = view.findViewById(R.id.recycler_view);
        // Attached while items is still empty; the loop below fills it afterward.
        adapter = new AyatAdapter(items, j().getApplicationContext(), j());
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(j().getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        UiHelpers.disableItemAnimator(recyclerView);
        recyclerView.setAdapter(adapter);

        // When present, the extra is parsed as an int for g0; a non-numeric string makes
        // Integer.parseInt throw.
        if (j().getIntent().getExtras().getString("ayat") != null) {
            recyclerView.g0(Integer.parseInt(j().getIntent().getStringExtra("ayat")));
        }

        // Inlined Realm query: all AppSettings rows
        d.a.n realm = RealmHelper.getRealm(j().getApplicationContext());
        realm.g();
        DescriptorOrdering ordering = new DescriptorOrdering();
        TableQuery query;
        // The query exists only when AppSettings is assignable to d.a.u, and then it is an
        // unfiltered query on that class's table.
        if (!d.a.u.class.isAssignableFrom(AppSettings.class)) {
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
        long nativeResults = OsResults.nativeCreateResults(sharedRealm.getNativePtr(), query.c, ordering.b);
        OsResults results = new OsResults(sharedRealm, query.b, nativeResults);
        d.a.y settings = new d.a.y<>(realm, results, AppSettings.class);
        settings.a.g();
        OsResults settingsResults = settings.d_4;
        // When the g flag is false, the results are evaluated now and listeners notified before
        // they are kept in appSettings.
        if (!settingsResults.g) {
            OsResults.nativeEvaluateQueryIfNeeded(settingsResults.c_4, false);
            settingsResults.notifyChangeListeners(0L);
        }
        appSettings = settings;

        // Inlined Realm query: verses whose "sura" equals "4"
        d.a.n realm1 = RealmHelper.getRealm(j().getApplicationContext());
        realm1.g();
        DescriptorOrdering ordering1 = new DescriptorOrdering();
        d.a.x schema1;
        TableQuery query1;
        if (!d.a.u.class.isAssignableFrom(AyatData.class)) {
            schema1 = null;
            query1 = null;
        } else {
            schema1 = realm1.l.b(AyatData.class);
            Table table = schema1.c;
            long nativeWhere = table.nativeWhere(table.c_4);
            query1 = new TableQuery(table.d, table, nativeWhere);
        }
        realm1.g();
        // Matching the STRING column sura against "4" keeps only that sura's rows; the table keys
        // go to nativeEqual as a copy.
        d.a.z0.t.c_2 suraField = schema1.a("sura", RealmFieldType.STRING);
        long[] columnKeys = suraField.d();
        suraField.b();
        long[] tableKeys = suraField.l;
        long[] tableKeysCopy = Arrays.copyOf(tableKeys, tableKeys.length);
        query1.nativeEqual(query1.c, columnKeys, tableKeysCopy, "4", true);
        query1.d = false;
        realm1.g();
        OsSharedRealm sharedRealm1 = realm1.g;
        int resultsMode1 = OsResults.b;
        query1.a();
        long nativeResults1 = OsResults.nativeCreateResults(sharedRealm1.getNativePtr(), query1.c, ordering1.b);
        OsResults results1 = new OsResults(sharedRealm1, query1.b, nativeResults1);
        d.a.y verses = new d.a.y<>(realm1, results1, AyatData.class);
        verses.a.g();
        OsResults verseResults = verses.d_4;
        if (!verseResults.g) {
            OsResults.nativeEvaluateQueryIfNeeded(verseResults.c_4, false);
            verseResults.notifyChangeListeners(0L);
        }
        suraResults = verses;

        // Fixed range: positions 23 to 146 of the sura 4 results, 147 minus 23 = 124 entries,
        // whatever the result size.
        for (int ayat_index = 23; ayat_index < 147; ayat_index++) {
           new AyatLoader().addAyat(items, suraResults, ayat_index, appSettings);
        }

        // Runs once, after all 124 entries are in items.
        adapter.a.a();

        return view;
    }

    @Override
    public void o0(boolean isVisibleToUser) {
        super.o0(isVisibleToUser);
        if (isVisibleToUser) {
            Log.d("surat","alfatihah");

        }
    }
}
