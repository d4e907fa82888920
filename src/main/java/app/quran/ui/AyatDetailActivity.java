/*
 * Reads the two string extras, looks up the ayat and its Surah row in the realm and fills four
 * TextViews. It then requests a native ad for the unit in AdConfig, with this activity as host.
 */
package app.quran.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.widget.TextView;

import app.AdConfig;
import app.db.Surah;
import app.quran.data.AyatData;
import app.quran.data.RealmHelper;
import app.ui.UiHelpers;

import c.e.b.b.h.a.ag;
import c.e.b.b.h.a.i1;
import c.e.b.b.h.a.ls2;
import c.e.b.b.h.a.os2;
import c.e.b.b.h.a.pr2;
import c.e.b.b.h.a.q;
import c.e.b.b.h.a.qs2;
import c.e.b.b.h.a.vr2;

import com.alquranmudah.guruandroid.R;

import io.realm.Realm;

/**
 * One ayat: its surah, number, Arabic text and translation, with a native ad below. Started with
 * the extras "sura" and "ayat".
 */
public class AyatDetailActivity extends Activity {
    public android.view.View rootView;
    public c.e.b.b.a.b0.b_2 currentNativeAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = getLayoutInflater().inflate(R.layout.activity_ayat_detail, null);
        setContentView(rootView);

        // The sura number is kept as text, matching the string column that AyatData and Surah use
        // for it.
        String sura = getIntent().getStringExtra("sura");
        Realm realm = RealmHelper.getRealm(getApplicationContext());
        // findFirst returns null when no row matches, and the setText calls below then throw, so
        // the extras must name a stored ayat.
        AyatData ayat = realm.where(AyatData.class).equalTo("sura", sura).equalTo("number", getIntent().getStringExtra("ayat")).findFirst();
        ((TextView) findViewById(R.id.surah)).setText(sura + ". " + realm.where(Surah.class).equalTo("id", sura).findFirst().getName());
        ((TextView) findViewById(R.id.number)).setText("Ayat " + ayat.getNumber());
        ((TextView) findViewById(R.id.arabic)).setText(ayat.getText());
        ((TextView) findViewById(R.id.translation)).setText(ayat.getTranslation());

        os2 clientFactory = qs2.a.c;
        try {
            // The ad request runs after the text is shown, so a failure here leaves the ayat
            // readable.
            q builder = (q) new ls2(clientFactory, this, AdConfig.admobNativeUnitId, UiHelpers.createXc(clientFactory)).d(this, false);
            // NativeAdPopulator and AdEventListener each receive this activity.
            builder.f2(new ag(new NativeAdPopulator(this)));
            builder.u0(new pr2(new AdEventListener(this)));
            c.e.b.b.a.e_2 adLoader = new c.e.b.b.a.e_2(this, builder.a(), vr2.a);
            i1 request = new i1();
            adLoader.c_4.Z(adLoader.a.a(adLoader.b, UiHelpers.addAndCreateJ1(request.d, "B3EEABB8EE11C2BE770B684D95219ECB", request)));
        } catch (RemoteException e) {
            // A RemoteException while building or sending the request is reported with this
            // message, and the screen stays without an ad.
            c.e.b.b.c.a_2.U2("Failed to load ad.", e);
        }
    }
}
