/*
 * Builds a single list of verse rows from every sura stored as "78" through "114". onCreateView
 * inflates the layout and attaches an AyatAdapter over items. It may scroll to the position in the
 * "ayat" intent extra. It then loads the settings rows and runs one OR-chained Realm query across
 * the 37 sura values, passes every result index to AyatLoader, and calls adapter.a.a() to show the
 * filled list.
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

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class Juz30Fragment extends Fragment {
    public List<DetailedRecord> items = new ArrayList<>();
    public RealmResults <AyatData> ayatResults;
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
        items.clear();
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        adapter = new AyatAdapter(items, getActivity().getApplicationContext(), getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity().getApplicationContext());

        recyclerView.setLayoutManager(layoutManager);

        UiHelpers.disableItemAnimator(recyclerView);
        recyclerView.setAdapter(adapter);
        // The value becomes a row position, so "12" scrolls to row 12, and a non-numeric string
        // makes parseInt throw NumberFormatException.
        if (getActivity().getIntent().getExtras().getString("ayat")!= null) {
            String ayat = getActivity().getIntent().getStringExtra("ayat");
                recyclerView.scrollToPosition(Integer.parseInt(ayat));
        }
        // Settings are read once here and then handed to every addAyat call below.
        appSettings = RealmHelper.getRealm(getActivity().getApplicationContext()).where(AppSettings.class).findAll();
        Realm realm = RealmHelper.getRealm(getActivity().getApplicationContext());
        // Each or() joins the following equalTo to the conditions before it, so a row matches if
        // its sura equals any listed value. The chain ends on an equalTo with no trailing or().
        // The comparisons are on strings, so only the exact text "78" matches, not a numeric 78 or
        // "078".
        RealmQuery<AyatData> query = realm.where(AyatData.class);
        query.equalTo("sura", "78");
        query.or();
        query.equalTo("sura", "79");
        query.or();
        query.equalTo("sura", "80");query.or();
        query.equalTo("sura", "81");query.or();
        query.equalTo("sura", "82");query.or();
        query.equalTo("sura", "83");query.or();
        query.equalTo("sura", "84");query.or();
        query.equalTo("sura", "85");query.or();
        query.equalTo("sura", "86");query.or();
        query.equalTo("sura", "87");query.or();
        query.equalTo("sura", "88");query.or();
        query.equalTo("sura", "89");query.or();
        query.equalTo("sura", "90");query.or();
        query.equalTo("sura", "91");query.or();
        query.equalTo("sura", "92");query.or();
        query.equalTo("sura", "93");query.or();
        query.equalTo("sura", "94");query.or();
        query.equalTo("sura", "95");query.or();
        query.equalTo("sura", "96");query.or();
        query.equalTo("sura", "97");query.or();
        query.equalTo("sura", "98");query.or();
        query.equalTo("sura", "99");query.or();
        query.equalTo("sura", "100");query.or();
        query.equalTo("sura", "101");query.or();
        query.equalTo("sura", "102");query.or();
        query.equalTo("sura", "103");query.or();
        query.equalTo("sura", "104");query.or();
        query.equalTo("sura", "105");query.or();
        query.equalTo("sura", "106");query.or();
        query.equalTo("sura", "107");query.or();
        query.equalTo("sura", "108");query.or();
        query.equalTo("sura", "109");query.or();
        query.equalTo("sura", "110");query.or();
        query.equalTo("sura", "111");query.or();
        query.equalTo("sura", "112");query.or();
        query.equalTo("sura", "113");query.or();
        query.equalTo("sura", "114");
       // Holds every row whose sura is one of the 37 strings from "78" to "114". This is an empty
       // result if none are stored.
       ayatResults = query.findAll();


        // Unlike a fixed index range, this covers indices 0 to size-1, so the list grows with
        // however many rows matched and stays empty when none did.
        for(int i = 0; i <ayatResults.size(); i +=1)
            (new AyatLoader()).addAyat(items, ayatResults, i, appSettings);
        // refresh the whole list
        adapter.a.a();
        return view;
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Logging happens only on the change to visible.
        if (isVisibleToUser) {
            Log.d("surat","alfatihah");
        }
    }
}
