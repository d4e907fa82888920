/*
 * Shows one juz as a vertical list of ayat: every ayah of sura 1, then indices 0 to 140 of sura 2.
 * onCreateView inflates the layout and binds an AyatAdapter to the shared items list. It scrolls
 * to the row named by the activity's "ayat" extra if there is one. It then queries Realm for
 * AyatData by sura and for AppSettings, hands each index to AyatLoader.load, and tells the adapter
 * its data changed.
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

import app.quran.data.AppSettings;
import app.quran.data.AyatData;
import app.quran.data.RealmHelper;
import app.data.DetailedRecord;
import app.quran.adapter.AyatAdapter;
import app.quran.loader.AyatLoader;
import app.ui.UiHelpers;

import com.alquranmudah.guruandroid.R;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class Juz1Fragment extends Fragment {

    public List<DetailedRecord> items;
    public RecyclerView recyclerView;
    public AyatAdapter adapter;
    public RealmResults<AyatData> suraResults;
    public RealmResults<AppSettings> appSettings;

    public Juz1Fragment() {
        this.items = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_ayat1, container, false);
        // The list is a field created once per fragment instance, so clearing it keeps a recreated
        // view from showing the same ayat twice.
        items.clear();
        recyclerView = view.findViewById(R.id.recycler_view);
        // The adapter holds this same items list, so whatever the loaders put into it is what the
        // rows show.
        adapter = new AyatAdapter(items, getActivity().getApplicationContext(), getActivity());

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        UiHelpers.disableItemAnimator(recyclerView);
        recyclerView.setAdapter(adapter);

        // The extra is read as a string and parsed to a row index, so "3" scrolls to the fourth
        // row; a non-numeric value makes parseInt throw.
        if (getActivity().getIntent().getExtras().getString("ayat")!=null){
            recyclerView.scrollToPosition(Integer.parseInt(getActivity().getIntent().getStringExtra("ayat")));
        }

        Realm realm = RealmHelper.getRealm(getActivity().getApplicationContext());
        // Sura is matched as a string value, not a number.
        suraResults = realm.where(AyatData.class).equalTo("sura", "1").findAll();
        realm = RealmHelper.getRealm(getActivity().getApplicationContext());
        appSettings = realm.where(AppSettings.class).findAll();
        for (int i = 0; i < suraResults.size(); i++) {
            AyatLoader ayatLoader = new AyatLoader();
            ayatLoader.load(items, suraResults,i,appSettings);
        }

        // Only the first 141 ayat of sura 2
        realm = RealmHelper.getRealm(getActivity().getApplicationContext());
        suraResults = realm.where(AyatData.class).equalTo("sura", "2").findAll();
        for (int i = 0; i < 141; i++) {
            AyatLoader ayatLoader = new AyatLoader();
            ayatLoader.load(items, suraResults,i,appSettings);
        }
        Log.d("Jus1Ad",""+items.size());
        // Called once after both loops, so the adapter rebinds the whole list in a single pass.
        adapter.notifyDataSetChanged();


        return view;
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        if (visible) {
            Log.d("surat","alfatihah");
        }
    }

}
