package app.quran.ui;

import android.view.View;
import android.widget.Spinner;

import app.quran.data.RealmHelper;
import app.quran.data.SurahStatus;
import app.quran.state.PlaybackGlobals;

import com.dravitix.qurotayun.SuratActivity;

import io.realm.Realm;

/**
 * Stops what plays, stores the range chosen in the repeat dialog, turns repeating on and plays its
 * start surah.
 * Spinner positions are zero-based: surah and ayat position p is number p + 1, and repeat
 * position p is (p + 1)x.
 */
public class DialogOkListener implements View.OnClickListener {
    public final PlayerFragment fragment;
    public final Spinner startSurah;
    public final Spinner endSurah;
    public final Spinner startAyat;
    public final Spinner endAyat;
    public final Spinner ayatRepeat;
    public final Spinner rangeRepeat;

    public DialogOkListener(PlayerFragment fragment, Spinner startSurah, Spinner endSurah, Spinner startAyat,
                            Spinner endAyat, Spinner ayatRepeat, Spinner rangeRepeat) {
        this.fragment = fragment;
        this.startSurah = startSurah;
        this.endSurah = endSurah;
        this.startAyat = startAyat;
        this.endAyat = endAyat;
        this.ayatRepeat = ayatRepeat;
        this.rangeRepeat = rangeRepeat;
    }

    @Override
    public void onClick(View v) {
        // The new range takes over: what plays stops first, as Stop does, so that nothing is left
        // playing or paused. The playing page plays on its own player, so its stop acts at once.
        PlayerFragment playing = PlaybackGlobals.activeFragment;
        if (PlaybackGlobals.playing && playing != null) {
            playing.serviceSura = -1;
            playing.stopPlayback();
        }
        Realm realm = RealmHelper.open(fragment.appContext);
        SurahStatus status = realm.where(SurahStatus.class).findFirst();
        realm.beginTransaction();
        if (status == null) {
            status = new SurahStatus();
            realm.insert(status);
        }
        int start = startSurah.getSelectedItemPosition() + 1;
        status.setRange(start, startAyat.getSelectedItemPosition() + 1, endSurah.getSelectedItemPosition() + 1,
                endAyat.getSelectedItemPosition() + 1, ayatRepeat.getSelectedItemPosition() + 1,
                rangeRepeat.getSelectedItemPosition() + 1);
        status.setActive(true);
        realm.commitTransaction();
        fragment.dialog.dismiss();
        // Its rounds count from the first.
        ((SuratActivity) fragment.hostActivity).repeatCount = 1;
        ((SuratActivity) fragment.hostActivity).gotoSurah(114 - start);
    }
}
