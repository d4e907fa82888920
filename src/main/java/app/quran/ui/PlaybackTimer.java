/*
 * Timer whose onFinish steps the verse highlight of a PlayerFragment to match the playback
 * position stored in Realm. It reads the first PlayStateItem row. When that row's sura equals the
 * player's, it moves the "Aktif" status to the row for the stored verse, refreshes and scrolls the
 * list, and restarts player.progressTimer. When the stored verse is 0 or above ayatCount, it
 * clears the highlight, resets the pause and playing flags on the player and in PlaybackGlobals,
 * and writes an idle state back in a transaction. It then cancels the notification and the
 * progress timer. onTick does nothing.
 */
package app.quran.ui;

import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;

import com.alquranmudah.guruandroid.R;
import com.squareup.picasso.Picasso;

import app.quran.data.PlayStateItem;
import app.quran.data.RealmHelper;
import app.quran.state.PlaybackGlobals;
import app.ui.UiHelpers;

import io.realm.RealmResults;

public class PlaybackTimer extends CountDownTimer {
    /**
     * Fragment whose list, adapter, counters and controls onFinish reads and changes.
     */
    public final PlayerFragment player;

    public PlaybackTimer(PlayerFragment player, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.player = player;
    }

    @Override
    public void onTick(long remainingMillis) {
    }

    @Override
    public void onFinish() {
        player.playbackState = RealmHelper.getRealm(player.appContext).where(PlayStateItem.class).findAll();
        // Needs at least one PlayStateItem row, because get(0) throws on an empty result. A
        // different sura leaves everything untouched and does not restart the timer.
        if (player.playbackState.get(0).getSuraNumber() == player.suraNumber) {
            player.currentAyat = player.playbackState.get(0).getAyatNumber();
            // Verse n sits at row n-1. Going forward from verse 3 to verse 4 clears row 2, marks
            // row 3 "Aktif" and scrolls to position 5.
            if (player.currentAyat <= player.ayatCount && player.currentAyat != 0) {
                // the adapter's d(...) refreshes the row at the given position
                if (player.currentAyat >= player.previousAyat) {
                    // Skips the clear for verse 1, where row currentAyat-2 would be -1.
                    if (player.currentAyat > 1) {
                        player.ayatItems.get(player.currentAyat - 2).status = "";
                        player.ayatListAdapter.d(player.currentAyat - 2);
                    }

                    // Excludes negative verse numbers, which pass the earlier check.
                    if (player.currentAyat > 0) {
                        player.ayatItems.get(player.currentAyat - 1).status = "Aktif";
                        player.ayatListAdapter.d(player.currentAyat - 1);
                        player.ayatListAdapter.a.a();
                        player.ayatRecycler.scrollToPosition(player.currentAyat + 1);
                    }

                    player.previousAyat = player.currentAyat;
                } else {
                    // Going backward from verse 7 to verse 5 marks row 4 "Aktif", clears row 5,
                    // and scrolls to row 4.
                    Log.d("urutan2", UiHelpers.newBuilder("").append(player.currentAyat).append(" ").append(player.previousAyat).toString());
                    if (player.currentAyat > 0) {
                        player.ayatItems.get(player.currentAyat - 1).status = "Aktif";
                        player.ayatListAdapter.d(player.currentAyat - 1);
                        player.ayatItems.get(player.currentAyat).status = "";
                        player.ayatListAdapter.d(player.currentAyat);

                        player.ayatListAdapter.a.a();
                        player.ayatRecycler.scrollToPosition(player.currentAyat - 1);
                    }

                    player.previousAyat = player.currentAyat;
                }

                // Restarting here schedules the next position check. The else branch cancels it
                // instead.
                player.progressTimer.start();
            } else {
                // ayatCount-1 is the last row, the one left highlighted when the end was reached.
                player.ayatItems.get(player.ayatCount - 1).status = "";
                player.ayatListAdapter.d(player.ayatCount - 1);
                player.currentAyat = 0;
                player.ayatListAdapter.a.a();
                Picasso.with(player.appContext).load(R.drawable.pause).into(player.playButton, null);
                player.paused = false;
                PlaybackGlobals.paused = false;
                player.controlLayout.setVisibility(View.GONE);
                player.pausePosition = 0;
                PlaybackGlobals.playing = false;
                RealmResults<PlayStateItem> states = RealmHelper.getRealm(player.appContext).where(PlayStateItem.class).findAll();
                // Realm writes must run inside a transaction. Sura -1, verse 0 and not paused are
                // stored so that later reads see no active playback.
                RealmHelper.getRealm(player.appContext).beginTransaction();
                (states.get(0)).setSuraNumber(-1);
                (states.get(0)).setAyatNumber(0);
                (states.get(0)).setPaused(false);
                RealmHelper.getRealm(player.appContext).commitTransaction();
                // The notification id is the sura plus 47329, so sura 55 gives 47384.
                player.cancelNotification(player.suraNumber + 47329);
                player.serviceSura = -1;
                player.progressTimer.cancel();
            }
        }
    }
}
