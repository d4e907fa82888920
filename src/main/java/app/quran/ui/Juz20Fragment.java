/*
 * Shows another juz as a vertical list of ayat built from three suras in order: sura 27 from index
 * 59 to its end, all of sura 28, and indices 0 to 43 of sura 29. onCreateView inflates the layout
 * and binds an AyatAdapter to the shared items list. It scrolls to the row in the "ayat" extra if
 * one is given. It then loads each row through AyatLoader and notifies the adapter once.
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

public class Juz20Fragment extends Fragment {

    public List<DetailedRecord> items;
    public RecyclerView recyclerView;
    public AyatAdapter adapter;
    public RealmResults<AyatData> suraResults;
    public RealmResults<AppSettings> appSettings;

    public Juz20Fragment() {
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
        // view from appending the same ayat again.
        items.clear();
        recyclerView = view.findViewById(R.id.recycler_view);
        adapter = new AyatAdapter(items, getActivity().getApplicationContext(), getActivity());

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        UiHelpers.disableItemAnimator(recyclerView);
        recyclerView.setAdapter(adapter);

        if (getActivity().getIntent().getExtras().getString("ayat")!=null){
            recyclerView.scrollToPosition(Integer.parseInt(getActivity().getIntent().getStringExtra("ayat")));
        }
        Realm realm = RealmHelper.getRealm(getActivity().getApplicationContext());
        // The settings are fetched once here and passed to every AyatLoader call for all three
        // suras.
        appSettings = realm.where(AppSettings.class).findAll();

        // Sura 27 from index 59 on
        realm = RealmHelper.getRealm(getActivity().getApplicationContext());
        suraResults = realm.where(AyatData.class).equalTo("sura", "27").findAll();
        // Starting at 59 leaves out the first 59 results of sura 27, indices 0 to 58.
        for (int i = 59; i < suraResults.size(); i++) {
            AyatLoader ayatLoader = new AyatLoader();
            ayatLoader.load(items, suraResults,i,appSettings);
        }

        realm = RealmHelper.getRealm(getActivity().getApplicationContext());
        suraResults = realm.where(AyatData.class).equalTo("sura", "28").findAll();
        // The loop bound follows the query size, so every result returned for sura 28 is passed to
        // the loader.
        for (int i = 0; i < suraResults.size(); i++) {
            AyatLoader ayatLoader = new AyatLoader();
            ayatLoader.load(items, suraResults,i,appSettings);
        }

        // Only the first 44 ayat of sura 29
        realm = RealmHelper.getRealm(getActivity().getApplicationContext());
        suraResults = realm.where(AyatData.class).equalTo("sura", "29").findAll();
        for (int i = 0; i < 44; i++) {
            AyatLoader ayatLoader = new AyatLoader();
            ayatLoader.load(items, suraResults,i,appSettings);
        }
        // Called once after all three loops, so the adapter rebinds the complete list in a single
        // pass.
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
