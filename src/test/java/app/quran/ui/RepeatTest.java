/*
 * Drives the repeat-range dialog of a surah page and checks how playback follows the stored range.
 * setUp writes audio files for surahs 112 to 114, so playback needs no download. chooseRange sets
 * the dialog's spinners from one-based numbers and idles the looper between the surah and ayat
 * choices. Each test presses ok or cancel, advances playback with PlaybackTest.playTracks, and
 * checks the pager, PlaybackGlobals and the SurahStatus row that range() reads. Pager items run in
 * reverse surah order, so 112, 113 and 114 are items 2, 1 and 0.
 */
package app.quran.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.Spinner;

import app.quran.data.RealmHelper;
import app.quran.data.SurahStatus;
import app.quran.state.PlaybackGlobals;

import com.alquranmudah.guruandroid.R;
import com.dravitix.qurotayun.Screens;
import com.dravitix.qurotayun.SuratActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.IOException;

import static com.dravitix.qurotayun.Screens.audioFolder;
import static app.quran.ui.PlaybackTest.open;
import static app.quran.ui.PlaybackTest.page;
import static app.quran.ui.PlaybackTest.playTracks;
import static com.dravitix.qurotayun.Screens.writeAudio;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RepeatTest {
    Context context;
    SuratActivity activity;

    @Before
    public void setUp() throws IOException {
        // Clears the globals and the stored range left by an earlier test, before any activity is
        // built.
        Screens.reset();
        // Every media source reports a length of 1000 ms and no preparation delay, so the shadow
        // player can finish each track it plays.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        context = RuntimeEnvironment.getApplication();
        // Writes ayat 1 to 4 of 112, 1 to 5 of 113 and 1 to 6 of 114, the same full lengths the
        // ayat spinners show in choosingASurahRefillsItsAyatList.
        writeAudio(audioFolder(context, "mishary"), 112, 1, 4);
        writeAudio(audioFolder(context, "mishary"), 113, 1, 5);
        writeAudio(audioFolder(context, "mishary"), 114, 1, 6);
        activity = open(112);
    }

    /** Opens the repeat dialog from the control bar; positions are zero-based list entries. */
    Dialog chooseRange(int startSurah, int startAyat, int endSurah, int endAyat, int ayatRepeat, int rangeRepeat) {
        page(activity).settingButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        spinner(dialog, R.id.spinner).setSelection(startSurah - 1);
        spinner(dialog, R.id.spinner2).setSelection(endSurah - 1);
        // The surah selections refill the ayat spinners only once the main looper runs, so
        // choosing ayat positions before this would index the old lists.
        Screens.idle();
        spinner(dialog, R.id.spinner1).setSelection(startAyat - 1);
        spinner(dialog, R.id.spinner3).setSelection(endAyat - 1);
        spinner(dialog, R.id.spinner4).setSelection(ayatRepeat - 1);
        spinner(dialog, R.id.spinner5).setSelection(rangeRepeat - 1);
        return dialog;
    }

    static Spinner spinner(Dialog dialog, int id) {
        return dialog.findViewById(id);
    }

    /**
     * The stored repeat range. Screens.reset only marks it inactive and leaves its other fields as
     * they were.
     */
    SurahStatus range() {
        return RealmHelper.getRealm(context).where(SurahStatus.class).findFirst();
    }

    @Test
    public void choosingASurahRefillsItsAyatList() {
        Dialog dialog = chooseRange(112, 1, 114, 1, 1, 1);
        assertEquals(4, spinner(dialog, R.id.spinner1).getAdapter().getCount());
        assertEquals(6, spinner(dialog, R.id.spinner3).getAdapter().getCount());
        spinner(dialog, R.id.spinner).setSelection(1);
        Screens.idle();
        // Position 1 is surah 2, and its 286 ayat appear only after the looper runs.
        assertEquals(286, spinner(dialog, R.id.spinner1).getAdapter().getCount());
    }

    @Test
    public void playsTheRangeAcrossSurahsAndRepeatsIt() {
        // Sets the range 112:2 to 114:3, playing each ayat twice and the whole range twice.
        chooseRange(112, 2, 114, 3, 2, 2).findViewById(R.id.ok).performClick();
        for (int round = 0; round < 2; round++) {
            assertEquals(112, PlaybackGlobals.activeSuraId);
            assertEquals(2, page(activity).currentAyat);
            // These six tracks are ayat 2 to 4 of 112, each played twice; after them playback
            // moves to the page for 113.
            playTracks(6);
            assertEquals(113, PlaybackGlobals.activeSuraId);
            assertEquals(1, activity.viewPager.getCurrentItem());
            playTracks(12);
            assertEquals(114, PlaybackGlobals.activeSuraId);
            // Seven more tracks stop on ayat 3 of 114, the end of the range. The last track
            // finishes the round, and the next round starts again at 112:2.
            playTracks(7);
            assertEquals(3, page(activity).currentAyat);
            playTracks(1);
        }
        // After the second round, playback stops on An-Nas's page and the range is switched off.
        assertEquals(0, activity.viewPager.getCurrentItem());
        assertFalse(PlaybackGlobals.playing);
        assertFalse(range().isActive());
    }

    @Test
    public void aRangeSetWhileASurahPlaysTakesOverAtOnce() {
        shadowOf(activity).clickMenuItem(R.id.play);
        playTracks(1);
        // A range set in the surah that is already playing jumps straight to its start ayat and
        // keeps playing.
        chooseRange(112, 2, 112, 3, 2, 2).findViewById(R.id.ok).performClick();
        Screens.idle();
        assertEquals(2, page(activity).currentAyat);
        assertTrue(page(activity).mediaPlayer.isPlaying());

        // A range in another surah also switches the page and the player at once.
        chooseRange(113, 2, 113, 4, 1, 1).findViewById(R.id.ok).performClick();
        Screens.idle();
        assertEquals(113, PlaybackGlobals.activeSuraId);
        assertEquals(2, page(activity).currentAyat);
        assertTrue(page(activity).mediaPlayer.isPlaying());
    }

    @Test
    public void aFinishedRangeLeavesItsPageWhole() {
        // Sets ayat 2 to 4 of 113, each played twice and the range played once, so six tracks end
        // it.
        chooseRange(113, 2, 113, 4, 2, 1).findViewById(R.id.ok).performClick();
        playTracks(6);
        assertFalse(PlaybackGlobals.playing);
        // Plain playback afterwards is no longer limited to ayat 2 to 4. It reaches ayat 5, the
        // last ayat of 113, and then stops.
        shadowOf(activity).clickMenuItem(R.id.play);
        playTracks(5);
        assertEquals(5, page(activity).currentAyat);
        playTracks(1);
        assertFalse(PlaybackGlobals.playing);
    }

    @Test
    public void cancelKeepsTheStoredRange() {
        chooseRange(112, 2, 112, 3, 1, 1).findViewById(R.id.ok).performClick();
        playTracks(2);
        // Cancel must not write the new choices, so the stored row still holds the first range.
        chooseRange(113, 1, 114, 6, 3, 5).findViewById(R.id.cancel).performClick();
        assertEquals(112, range().getStartSurah());
        assertEquals(3, range().getEndAyat());
        assertEquals(1, range().getRepeatCount());
    }

    @Test
    public void aRangeInOneSurahStopsAtItsEndAyat() {
        // With one repeat each, one track moves from ayat 2 to ayat 3 and the next track ends the
        // range. The pager stays on 112.
        chooseRange(112, 2, 112, 3, 1, 1).findViewById(R.id.ok).performClick();
        playTracks(1);
        assertEquals(3, page(activity).currentAyat);
        playTracks(1);
        assertFalse(PlaybackGlobals.playing);
        assertEquals(2, activity.viewPager.getCurrentItem());
        assertFalse(range().isActive());
    }

    @Test
    public void stopEndsTheRange() {
        chooseRange(112, 2, 114, 3, 1, 2).findViewById(R.id.ok).performClick();
        // Stop turns the range off, and the tracks that follow do not start playback again.
        page(activity).stopButton.performClick();
        assertFalse(range().isActive());
        playTracks(3);
        assertFalse(PlaybackGlobals.playing);

        // After play(false), five tracks leave playback stopped with the pager still on 112. It
        // does not run on to 113 as the range would have.
        page(activity).play(false);
        playTracks(5);
        assertFalse(PlaybackGlobals.playing);
        assertEquals(2, activity.viewPager.getCurrentItem());
    }

    @Test
    public void withoutItsActivityAFinishedSurahChainsByBroadcast() {
        // A second activity opened on pager item 2 and destroyed at once. Its pager must not move
        // when the surah ends.
        Intent intent = new Intent(context, SuratActivity.class).putExtra("index", "2");
        SuratActivity closed = Robolectric.buildActivity(SuratActivity.class, intent).setup().destroy().get();
        chooseRange(112, 4, 113, 5, 1, 1).findViewById(R.id.ok).performClick();
        // With mHost null, the page's getActivity() gives null, so the move to 113 cannot go
        // through the page's own activity.
        page(activity).mHost = null;
        // Ayat 4 is the last ayat of 112. Idling delivers what the finished surah sends, and the
        // live activity then moves to 113 and keeps playing.
        playTracks(1);
        Screens.idle();
        assertEquals(1, activity.viewPager.getCurrentItem());
        assertEquals(113, PlaybackGlobals.activeSuraId);
        assertTrue(PlaybackGlobals.playing);
        assertEquals(2, closed.viewPager.getCurrentItem());
    }
}
