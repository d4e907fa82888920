/*
 * Shows a list of verse rows for the sura stored as "2", limited to result positions 141 through
 * 251. onCreateView inflates the layout and attaches an AyatAdapter to the RecyclerView. It may
 * scroll to a position taken from the "ayat" intent extra. It then queries the verse and settings
 * rows from Realm, fills items through AyatLoader, and calls adapter.a.a() so the rows appear.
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

import com.alquranmudah.guruandroid.R;

import app.data.DetailedRecord;
import app.quran.adapter.AyatAdapter;
import app.quran.loader.AyatLoader;
import app.quran.data.AppSettings;
import app.quran.data.AyatData;
import app.quran.data.RealmHelper;
import app.ui.UiHelpers;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class Juz2Fragment extends Fragment {
    /**
     * Passed to the adapter when it is built and filled only after setAdapter.
     */
    public List<DetailedRecord> items = new ArrayList<>();
    public RealmResults<AyatData> ayatResults;
    public RealmResults<AppSettings> appSettings;
    public RecyclerView recyclerView;
    public AyatAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ayat1, container, false);
        // The fragment can keep its fields while its view is rebuilt, so without this clear each
        // rebuild would append a second copy of the rows.
        items.clear();
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        adapter = new AyatAdapter(items, getActivity().getApplicationContext(), getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity().getApplicationContext());

        recyclerView.setLayoutManager(layoutManager);

        UiHelpers.disableItemAnimator(recyclerView);
        recyclerView.setAdapter(adapter);

        // The extra is parsed as a row position, so "5" scrolls to row 5, and a non-numeric value
        // makes parseInt throw NumberFormatException.
        if (getActivity().getIntent().getExtras().getString("ayat") != null) {
            String ayatNumber = getActivity().getIntent().getStringExtra("ayat");
            recyclerView.scrollToPosition(Integer.parseInt(ayatNumber));
        }
        ayatResults = RealmHelper.getRealm(getActivity().getApplicationContext()).where(AyatData.class)
                .equalTo("sura", "2")
                .findAll();
        appSettings = RealmHelper.getRealm(getActivity().getApplicationContext()).where(AppSettings.class)
                .findAll();
        // Runs for i = 141 up to and including 251, which is 111 calls, each given the whole
        // result set, the index and the settings.
        for (int i = 141; i < 252; i++) {
            (new AyatLoader()).addAyat(items, ayatResults, i, appSettings);
        }
        // refresh the whole list
        adapter.a.a();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Logs only when the fragment becomes visible; hiding it logs nothing.
        if (isVisibleToUser)
            Log.d("surat", "alfatihah");
    }
}
