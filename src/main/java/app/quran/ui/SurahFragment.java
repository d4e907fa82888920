/*
 * Shows every stored surah in a RecyclerView, each with the number of ayat rows whose sura matches
 * its id, and places an ad chosen by the configured ad network. onCreateView reads the first
 * AppSettings row to pick one of two layouts by theme, then sets up either an AdMob native ad
 * loader or a MoPub banner. It then attaches a SurahAdapter built on the shared items list and
 * fills that list through loadSurahs. loadSurahs runs again on every onResume, clearing and
 * rebuilding items and then refreshing the adapter, so the adapter has to exist before any call to
 * it.
 */
package app.quran.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.AdConfig;
import app.adapter.SurahAdapter;
import app.data.TaggedRecord;
import app.quran.data.AppSettings;
import app.quran.data.AyatData;
import app.quran.data.RealmHelper;
import app.db.Surah;
import app.ui.UiHelpers;
import c.e.b.b.h.a.ag;
import c.e.b.b.h.a.ls2;
import c.e.b.b.h.a.os2;
import c.e.b.b.h.a.pr2;
import c.e.b.b.h.a.qs2;
import c.e.b.b.h.a.vr2;
import c.e.b.b.h.a.xc;

import com.alquranmudah.guruandroid.R;
import com.google.android.gms.internal.ads.zzady;
import com.google.android.gms.internal.ads.zzagy;
import com.mopub.mobileads.MoPubView;

import io.realm.RealmFieldType;
import io.realm.internal.OsResults;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SurahFragment extends Fragment {
    public RecyclerView recyclerView;
    /**
     * One TaggedRecord per surah, rebuilt from scratch by each loadSurahs call; the adapter is
     * given this same list object.
     */
    public List<TaggedRecord> items = new ArrayList<>();
    public SurahAdapter surahAdapter;
    public d.a.y<Surah> surahResults;
    /**
     * Overwritten on each pass of the loop in loadSurahs, so after a load it holds only the ayat
     * results for the last surah listed.
     */
    public d.a.y<AyatData> ayatResults;
    public View rootView;
    public c.e.b.b.a.b0.b_2 nativeAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        j0(true);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        TableQuery settingsQuery = null;
        rootView = null;
        // Builds an unfiltered query over the AppSettings table with an empty ordering, so rows
        // come back in table order.
        d.a.n realm = RealmHelper.getRealm(j().getApplicationContext());
        // Query over all AppSettings rows
        realm.g();
        DescriptorOrdering settingsOrdering = new DescriptorOrdering();
        if (d.a.u.class.isAssignableFrom(AppSettings.class)) {
            Table settingsTable = realm.l.b(AppSettings.class).c;
            long nativeWhere = settingsTable.nativeWhere(settingsTable.c_4);
            settingsQuery = new TableQuery(settingsTable.d, settingsTable, nativeWhere);
        }
        realm.g();
        OsSharedRealm sharedRealm = realm.g;
        int finalizerPtr = OsResults.b;
        settingsQuery.a();
        long settingsResultsPtr = OsResults.nativeCreateResults(sharedRealm.getNativePtr(), settingsQuery.c, settingsOrdering.b);
        OsResults settingsOsResults = new OsResults(sharedRealm, settingsQuery.b, settingsResultsPtr);
        d.a.l decoded = new d.a.y<>(realm, settingsOsResults, AppSettings.class);
        decoded.a.g();
        OsResults loadedSettings = decoded.d_4;
        // Unless the results' flag is already set, the query is evaluated natively and change
        // listeners are told, so the row read below is present.
        if (!loadedSettings.g) {
            OsResults.nativeEvaluateQueryIfNeeded(loadedSettings.c_4, false);
            loadedSettings.notifyChangeListeners(0L);
        }

        // An empty AppSettings table makes get(0) fail here, so a settings row must exist before
        // this view is built. The match ignores case, so "gelap" also picks fragment_surahh, and
        // any other theme picks fragment_surah.
        if(((AppSettings) decoded.get(0)).getTheme().equalsIgnoreCase("Gelap")){
            rootView = inflater.inflate(R.layout.fragment_surahh, container, false);
        } else {
            rootView = inflater.inflate(R.layout.fragment_surah, container, false);
        }


        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        RelativeLayout iklan = rootView.findViewById(R.id.iklannative);

        // Only the exact values "ADMOB" and "MOPUB" load an ad; any other value leaves the layout
        // without one.
        if (AdConfig.adNetwork.equals("ADMOB")) {
            Context context = n();
            String adUnitId = AdConfig.admobNativeUnitId;
            b.j.i.a_2.m(context, "context cannot be null");
            os2 clientFactory = qs2.a.c;
            xc adapterCreator = UiHelpers.createXc(clientFactory);
            c.e.b.b.h.a.q adLoaderBuilder = (c.e.b.b.h.a.q) new ls2(clientFactory, context, adUnitId, adapterCreator).d(context, false);
            // Each builder step below catches its own RemoteException and only logs it, so a
            // failed listener or options call does not stop the remaining setup.
            NativeAdLoadedListener nativeAdListener = new NativeAdLoadedListener(this);
            try {
                adLoaderBuilder.f2(new ag(nativeAdListener));
            } catch (RemoteException e) {
                c.e.b.b.c.a_2.h3("Failed to add google native ad listener", e);
            }
            c.e.b.b.a.s.a_2 optionsBuilder = new c.e.b.b.a.s.a_2();
            c.e.b.b.a.s nativeAdOptions = new c.e.b.b.a.s(optionsBuilder);
            try {
                adLoaderBuilder.M2(new zzagy(4, false, -1, false, 1, new zzady(nativeAdOptions), false, 0));
            } catch (RemoteException e) {
                c.e.b.b.c.a_2.h3("Failed to specify native ad options", e);
            }
            AdLoadFailedListener adListener = new AdLoadFailedListener(this);
            try {
                adLoaderBuilder.u0(new pr2(adListener));
            } catch (RemoteException e) {
                c.e.b.b.c.a_2.h3("Failed to set AdListener.", e);
            }
            c.e.b.b.a.e_2 adLoader;
            // If building the loader fails, the failure is logged and wrapped in a fallback
            // loader, so the load call below still has an object to run on.
            try {
                adLoader = new c.e.b.b.a.e_2(context, adLoaderBuilder.a(), vr2.a);
            } catch (RemoteException e) {
                c.e.b.b.h.a.y1 failedLoader = UiHelpers.logAndCreateY1("Failed to build AdLoader.", e);
                adLoader = new c.e.b.b.a.e_2(context, new c.e.b.b.h.a.x1(failedLoader), vr2.a);
            }

            c.e.b.b.h.a.i1 requestBuilder = new c.e.b.b.h.a.i1();
            c.e.b.b.h.a.j1 adRequest = UiHelpers.addAndCreateJ1(requestBuilder.d, "YOUR_TEST_DEVICE_ID", requestBuilder);
            // A failed load is only logged; the surah list below is set up either way.
            try {
                adLoader.c_4.Z(adLoader.a.a(adLoader.b, adRequest));
            } catch (RemoteException e) {
                c.e.b.b.c.a_2.U2("Failed to load ad.", e);
            }
        } else if (AdConfig.adNetwork.equals("MOPUB")) {
            // The banner is made in code, put into fl_adplaceholder and only then asked to load at
            // the 50-high size.
            FrameLayout placeholder = rootView.findViewById(R.id.fl_adplaceholder);
            MoPubView moPubView = new MoPubView(n());
            moPubView.setAdUnitId(AdConfig.mopubBannerUnitId);
            placeholder.addView(moPubView);
            moPubView.loadAd(MoPubView.MoPubAdSize.HEIGHT_50);
        }

        // Created before loadSurahs because loadSurahs ends by refreshing this adapter and would
        // fail while it is null.
        surahAdapter = new SurahAdapter(items, j().getApplicationContext(), j());
        LinearLayoutManager layoutManager = new LinearLayoutManager(j().getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        UiHelpers.disableItemAnimator(recyclerView);
        recyclerView.setAdapter(surahAdapter);
        loadSurahs();
        return rootView;
    }

    @Override
    public void onResume() {
        // Reloads so counts match any change made while the fragment was paused; on first display
        // this runs right after the load in onCreateView.
        super.onResume();
        Log.d("mulai", "mulai1");
        loadSurahs();
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("mulai", "mulai");
    }


    /**
     * Queries all Surah rows with no ordering, then runs one separate ayat query per surah, so n
     * surahs cost n + 1 queries on the calling thread.
     */
    public void loadSurahs() {
        d.a.n realm = RealmHelper.getRealm(j().getApplicationContext());
        // Query over all Surah rows
        realm.g();
        DescriptorOrdering surahOrdering = new DescriptorOrdering();
        TableQuery surahQuery;
        if (!d.a.u.class.isAssignableFrom(Surah.class)) {
            surahQuery = null;
        } else {
            Table surahTable = realm.l.b(Surah.class).c;
            long nativeWhere = surahTable.nativeWhere(surahTable.c_4);
            surahQuery = new TableQuery(surahTable.d, surahTable, nativeWhere);
        }
        realm.g();
        OsSharedRealm sharedRealm = realm.g;
        int finalizerPtr = OsResults.b;
        // Like the settings query, this expects Surah to be a model class, since surahQuery is
        // used here without a null check.
        surahQuery.a();
        long surahResultsPtr = OsResults.nativeCreateResults(sharedRealm.getNativePtr(), surahQuery.c, surahOrdering.b);
        OsResults surahOsResults = new OsResults(sharedRealm, surahQuery.b, surahResultsPtr);
        d.a.y loadedSurahs = new d.a.y<>(realm, surahOsResults, Surah.class);
        loadedSurahs.a.g();
        OsResults surahNativeResults = loadedSurahs.d_4;
        if (!surahNativeResults.g) {
            OsResults.nativeEvaluateQueryIfNeeded(surahNativeResults.c_4, false);
            surahNativeResults.notifyChangeListeners(0L);
        }
        // Stored in a field so the results outlive this call.
        surahResults = loadedSurahs;
        // Cleared before refilling, so repeated calls from onResume replace the list instead of
        // appending duplicates.
        items.clear();
        for (int i = 0; i < surahResults.size(); i++) {
            // A fresh query is built on each pass because nativeEqual adds its filter to the query
            // object, and reusing one would stack the filters of earlier surahs.
            d.a.n realm2 = RealmHelper.getRealm(j().getApplicationContext());
            // Query over Ayat rows whose sura matches this surah's id
            realm2.g();
            DescriptorOrdering ayatOrdering = new DescriptorOrdering();
            d.a.x ayatSchema;
            TableQuery ayatQuery;
            if (!d.a.u.class.isAssignableFrom(AyatData.class)) {
                ayatSchema = null;
                ayatQuery = null;
            } else {
                ayatSchema = realm2.l.b(AyatData.class);
                Table ayatTable = ayatSchema.c;
                long nativeWhere = ayatTable.nativeWhere(ayatTable.c_4);
                ayatQuery = new TableQuery(ayatTable.d, ayatTable, nativeWhere);
            }
            // sura is a STRING column, so the surah id is compared as text. For example, id 2
            // matches the sura "2".
            String folderId = UiHelpers.newBuilder("")
                    .append(surahResults.get(i).getId()).toString();
            realm2.g();
            // Looks up the sura column as STRING; its column keys and a copy of its table pointer
            // array are what nativeEqual needs to add the text filter.
            d.a.z0.t.c_2 fieldDescriptor = ayatSchema.a("sura", RealmFieldType.STRING);
            long[] columnKeys = fieldDescriptor.d();
            fieldDescriptor.b();
            long[] tablePtrs = fieldDescriptor.l;
            long[] tablePtrsCopy = Arrays.copyOf(tablePtrs, tablePtrs.length);
            ayatQuery.nativeEqual(ayatQuery.c, columnKeys, tablePtrsCopy, folderId, true);
            ayatQuery.d = false;
            realm2.g();
            OsSharedRealm sharedRealm2 = realm2.g;
            int finalizerPtr2 = OsResults.b;
            ayatQuery.a();
            long ayatResultsPtr = OsResults.nativeCreateResults(sharedRealm2.getNativePtr(), ayatQuery.c, ayatOrdering.b);
            OsResults ayatOsResults = new OsResults(sharedRealm2, ayatQuery.b, ayatResultsPtr);
            d.a.y loadedAyat = new d.a.y<>(realm2, ayatOsResults, AyatData.class);
            // Same load check as for the settings and surah results, so size() below counts
            // evaluated rows.
            loadedAyat.a.g();
            OsResults ayatNativeResults = loadedAyat.d_4;
            if (!ayatNativeResults.g) {
                OsResults.nativeEvaluateQueryIfNeeded(ayatNativeResults.c_4, false);
                ayatNativeResults.notifyChangeListeners(0L);
            }
            ayatResults = loadedAyat;
            // This is 0 when no ayat row has this surah's number as its sura, and the surah is still
            // listed.
            int jmlh = loadedAyat.size();
            // For example, a surah with id 2 and 286 matching ayat rows gives a record of id 2,
            // its name as text, and the count run through concatWithInt with an empty prefix.
            items.add(new TaggedRecord(surahResults.get(i).getId(), UiHelpers.newBuilder("")
                    .append(surahResults.get(i).getName()).toString(),
                    UiHelpers.concatWithInt("", jmlh)));
        }
        // Runs once, after items is fully rebuilt, so the adapter is refreshed a single time per
        // load rather than once per surah.
        surahAdapter.a.a();
    }

}
