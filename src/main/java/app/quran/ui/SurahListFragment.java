/*
 * Shows a list of nine hadith collections, each with a count label, inside a layout and ad slot
 * chosen at view creation. The view step reads all AppSettings rows from Realm and picks a layout
 * from the first row's theme mode. It then loads an AdMob native ad or a MoPub banner, depending
 * on AdConfig.adNetwork, and wires a SurahAdapter2 to the items list. The list itself is filled
 * separately by U, which rebuilds it from fixed strings and relies on the adapter created in
 * onCreateView.
 */
package app.quran.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.UiHelpers;
import app.AdConfig;
import app.quran.main.adapter.SurahAdapter2;
import app.quran.data.AppSettings;
import app.quran.data.RealmHelper;
import app.data.QuadRecord;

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

import io.realm.internal.OsResults;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;

import java.util.ArrayList;
import java.util.List;

public class SurahListFragment extends Fragment {
    public View view;
    public RecyclerView recyclerView;
    /**
     * Final list handed to the adapter; its contents come only from the fixed entries added in U,
     * never from the database.
     */
    public final List<QuadRecord> items = new ArrayList<>();
    public SurahAdapter2 adapter;
    /**
     * Captured in onAttach and later given to the adapter and its layout manager.
     */
    public Context context;
    public c.e.b.b.a.b0.b_2 adLoader;

    @Override
    public void onAttach(Context context) {
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void L(Bundle savedInstanceState) {
        super.L(savedInstanceState);
        j0(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stays null unless AppSettings is assignable to d.a.u; in that case it becomes an
        // unfiltered query on the AppSettings table.
        TableQuery query = null;
        view = null;

        // Inlined Realm query: all AppSettings rows
        d.a.n realm = RealmHelper.getRealm(j().getApplicationContext());
        realm.g();
        DescriptorOrdering ordering = new DescriptorOrdering();
        if (d.a.u.class.isAssignableFrom(AppSettings.class)) {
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
        d.a.l appSettings = new d.a.y<>(realm, results, AppSettings.class);
        appSettings.a.g();
        OsResults loadedResults = appSettings.d_4;
        // When the g flag is false, the settings query is evaluated now and listeners are notified
        // before the first row is read below.
        if (!loadedResults.g) {
            OsResults.nativeEvaluateQueryIfNeeded(loadedResults.c_4, false);
            loadedResults.notifyChangeListeners(0L);
        }

        // At least one AppSettings row must exist, since get(0) reads the first. A theme mode
        // equal to "Gelap" in any letter case picks fragment_surahh; any other value picks
        // fragment_surah.
        if (((AppSettings) appSettings.get(0)).getThemeMode().equalsIgnoreCase("Gelap")) {
            view = inflater.inflate(R.layout.fragment_surahh, container, false);
        } else {
            view = inflater.inflate(R.layout.fragment_surah, container, false);
        }
        RelativeLayout linearLayout;
        // Looked up in whichever layout was inflated, so both layouts need these ids.
        recyclerView = view.findViewById(R.id.recycler_view);
        linearLayout = (RelativeLayout)view.findViewById(R.id.iklannative);


        // AdConfig.adNetwork is compared exactly, case included; any value other than "ADMOB" or
        // "MOPUB" leaves the fragment without an ad.
        if (AdConfig.adNetwork.equals("ADMOB")) {
            Context adContext = n();
            String adUnitId = AdConfig.admobNativeUnitId;
            b.j.i.a_2.m(adContext, "context cannot be null");
            os2 clientFactory = qs2.a.c;
            xc adapterCreator = UiHelpers.createXc(clientFactory);
            // The builder comes from ls2, given the client factory, the native unit id from
            // AdConfig and the adapter creator; its d result is cast to q, whose calls below
            // configure the loader.
            c.e.b.b.h.a.q loaderBuilder = (c.e.b.b.h.a.q)new ls2(clientFactory, adContext, adUnitId, adapterCreator).d(adContext, false);
            NativeAdLoadedListener loadedListener = new NativeAdLoadedListener(this);
            // Each of the three configuration calls has its own RemoteException handler that
            // passes a message to h3 and continues, so one failed step does not skip the later
            // ones.
            try {
                loaderBuilder.f2(new ag(loadedListener));
            } catch (RemoteException e) {
                c.e.b.b.c.a_2.h3("Failed to add google native ad listener", e);
            }

            c.e.b.b.a.s.a_2 optionsBuilder = new c.e.b.b.a.s.a_2();
            c.e.b.b.a.s adOptions = new c.e.b.b.a.s(optionsBuilder);
            try {
                loaderBuilder.M2(new zzagy(4, false, -1, false,
                        1, new zzady(adOptions),
                        false, 0));
            } catch (RemoteException e) {
                c.e.b.b.c.a_2.h3("Failed to specify native ad options", e);
            }
            NativeAdEventListener eventListener = new NativeAdEventListener(this);
            try {
                loaderBuilder.u0(new pr2(eventListener));
            } catch (RemoteException e) {
                c.e.b.b.c.a_2.h3("Failed to set AdListener.", e);
            }

            c.e.b.b.a.e_2 admobAdLoader;
            try {
                // Both branches assign admobAdLoader. On a build failure, a loader over an x1
                // wrapping the fallback from logAndCreateY1 is used instead, so the load call
                // below always has a loader.
                admobAdLoader = new c.e.b.b.a.e_2(adContext, loaderBuilder.a(), vr2.a);
            } catch (RemoteException e) {
                c.e.b.b.h.a.y1 fallbackLoader = UiHelpers.logAndCreateY1("Failed to build AdLoader.", e);
                admobAdLoader = new c.e.b.b.a.e_2(adContext, new c.e.b.b.h.a.x1(fallbackLoader), vr2.a);
            }

            c.e.b.b.h.a.i1 admobAdTarget = new c.e.b.b.h.a.i1();
            // The request is produced by addAndCreateJ1 from admobAdTarget and the fixed string.
            c.e.b.b.h.a.j1 admobAdReq = UiHelpers.addAndCreateJ1(admobAdTarget.d, "B3EEABB8EE11C2BE770B684D95219ECB", admobAdTarget);
            try {
                // A RemoteException here goes to U2 with its message, and the view is still
                // returned.
                admobAdLoader.c_4.Z(admobAdLoader.a.a(admobAdLoader.b, admobAdReq));
            } catch (RemoteException e2) {
                c.e.b.b.c.a_2.U2("Failed to load ad.", e2);
            }
        } else if (AdConfig.adNetwork.equals("MOPUB")) {
            // The banner is created with the context from n(), given the MoPub banner unit id,
            // added to fl_adplaceholder and then loaded at the 50-high size.
            FrameLayout frameLayout = view.findViewById(R.id.fl_adplaceholder);
            MoPubView mopubView = new MoPubView(n());
            mopubView.setAdUnitId(AdConfig.mopubBannerUnitId);
            frameLayout.addView(mopubView);
            mopubView.loadAd(MoPubView.MoPubAdSize.HEIGHT_50);
        }

        // Built over items while the list is still empty; entries arrive only when U runs.
        adapter = new SurahAdapter2(items, context);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(mLayoutManager);
        UiHelpers.disableItemAnimator(recyclerView);
        recyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public void U() {
        E = true;

        // U reads adapter, so it depends on onCreateView having run first. Clearing first means
        // each call leaves exactly nine entries instead of appending another nine.
        items.clear();
        // Each entry gets an id string from "1" to "9", a collection name, a count label and an
        // empty fourth field.
        UiHelpers.addFourFieldHEntry("1", "Abu Daud", "Jumlah 4419 hadits", "", items);
        UiHelpers.addFourFieldHEntry("2", "Ahmad", "Jumlah 4305 hadits", "", items);
        UiHelpers.addFourFieldHEntry("3", "Bukhari", "Jumlah 6638 hadits", "", items);
        UiHelpers.addFourFieldHEntry("4", "Darimi", "Jumlah 2949 hadits", "", items);
        UiHelpers.addFourFieldHEntry("5", "Ibnu Majah", "Jumlah 4285 hadits", "", items);
        UiHelpers.addFourFieldHEntry("6", "Malik", "Jumlah 1587 hadits", "", items);
        UiHelpers.addFourFieldHEntry("7", "Muslim", "Jumlah 4930 hadits", "", items);
        UiHelpers.addFourFieldHEntry("8", "Nasai", "Jumlah 5364 hadits", "", items);
        UiHelpers.addFourFieldHEntry("9", "Tirmidzi", "Jumlah 3625 hadits", "", items);


        // Runs once, after all nine entries are in place.
        adapter.a.a();
    }
}
