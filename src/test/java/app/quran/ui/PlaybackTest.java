/*
 * Drives SuratActivity and its PlayerFragment pages end to end under Robolectric. A local
 * AudioFileServer serves reciter files out of a temporary folder for the download flow. The shadow
 * media player gives every source a length of one second, so playTracks moves playback on by
 * advancing the main looper. Helpers read the player's current data source and the highlighted
 * rows. State shared across pages is read from PlaybackGlobals.playing and from the PlayStateItem
 * row in Realm. Screens.reset in setUp keeps one test's shared state from leaking into the next.
 */
package app.quran.ui;

import android.app.Dialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import app.quran.data.PlayStateItem;
import app.quran.data.RealmHelper;
import app.quran.state.PlaybackGlobals;

import audioserver.AudioFileServer;

import com.alquranmudah.guruandroid.R;
import com.dravitix.qurotayun.Screens;
import com.dravitix.qurotayun.SettingActivity;
import com.dravitix.qurotayun.SuratActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {
    /**
     * Files written under quranmp3/<reciter> in this folder become the server's downloadable
     * audio.
     */
    @Rule
    public TemporaryFolder server = new TemporaryFolder();
    AudioFileServer audio;
    Context context;

    @Before
    public void setUp() throws IOException {
        Screens.reset();
        // MediaInfo(1000, 0) gives each source a duration of 1000 ms and no preparation delay, so
        // a track ends after exactly one second of looper time.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        context = RuntimeEnvironment.getApplication();
        audio = AudioFileServer.start(0, server.getRoot());
        // The URL uses whatever port the server reports, so the 0 passed to start never appears in
        // it. Downloads in these tests come from this base.
        System.setProperty("download.base", "http://127.0.0.1:" + audio.port());
    }

    @After
    public void tearDown() {
        // Stops the server so that each test gets a fresh one on its own port.
        audio.stop();
    }

    static PlayerFragment page(SuratActivity activity) {
        // Asks the pager's adapter for the fragment at the visible position, which is the page for
        // the opened sura.
        return (PlayerFragment) activity.viewPager.getAdapter().f(activity.viewPager.getCurrentItem());
    }

    static SuratActivity open(int sura) {
        // The "index" extra counts from the end of the surah list as a string. Sura 110 gives "4",
        // sura 36 gives "78" and sura 1 gives "113".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SuratActivity.class).putExtra("index", "" + (114 - sura));
        SuratActivity activity = Robolectric.buildActivity(SuratActivity.class, intent).setup().get();
        // Lets the work posted during launch finish before callers inspect the page.
        Screens.idle();
        return activity;
    }

    /** Lets each prepared track play to its end (the provider gives every track 1 s). */
    static void playTracks(int tracks) {
        for (int i = 0; i < tracks; i++) {
            Screens.idle();
            // Each round settles pending work and then advances 1000 ms, which is one full track
            // at the provider's duration.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        }
    }

    /** The name of the downloaded file set on the player, or "asset" for the bismillah. */
    String track(PlayerFragment page) {
        DataSource source = shadowOf(page.mediaPlayer).getDataSource();
        // Only the mishary folder is searched, so a track from another reciter also reports
        // "asset". The reciter-switch test therefore compares data sources directly.
        for (File file : Screens.audioFolder(context, "mishary").listFiles()) {
            if (source.equals(DataSource.toDataSource(context, Uri.fromFile(file)))) {
                return file.getName();
            }
        }
        return "asset";
    }

    static List<String> highlighted(PlayerFragment page) {
        List<String> numbers = new ArrayList<>();
        for (int i = 0; i < page.ayatItems.size(); i++) {
            // A row counts as highlighted when its status is "Aktif". Its title, the ayat number
            // as text, is collected.
            if ("Aktif".equals(page.ayatItems.get(i).status)) {
                numbers.add(page.ayatItems.get(i).title);
            }
        }
        return numbers;
    }

    static TextView text(Dialog dialog, int id) {
        return dialog.findViewById(id);
    }

    /** Taps Putar and OK on the download prompt, then waits for the download to finish. */
    static Dialog download(SuratActivity activity) throws InterruptedException {
        shadowOf(activity).clickMenuItem(R.id.play);
        // With the audio missing, Putar opens the prompt. OK starts the download, and the latest
        // dialog after that is the progress dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        // Polls with real sleeps for at most 500 × 10 ms, about 5 s, idling in between so the
        // progress updates run. It stops as soon as the dialog closes.
        for (int i = 0; i < 500 && progress.isShowing(); i++) {
            Thread.sleep(10);
            Screens.idle();
        }
        return progress;
    }

    @Test
    public void downloadsThenPlaysTheSurahAyatByAyat() throws Exception {
        // The server gets all three ayat files of sura 110 for the default reciter, and the device
        // has none yet.
        Screens.writeAudio(new File(server.getRoot(), "quranmp3/mishary"), 110, 1, 3);
        SuratActivity activity = open(110);
        PlayerFragment page = page(activity);

        shadowOf(activity).clickMenuItem(R.id.play);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(text(prompt, R.id.editText).getText().toString().contains("Mishary Rashid QS.An-Nasr belum di download"));
        // Cancel only closes the prompt. The download happens later through the helper.
        prompt.findViewById(R.id.cancel).performClick();
        assertFalse(prompt.isShowing());

        Dialog progress = download(activity);
        assertEquals("100%", text(progress, R.id.persen).getText().toString());
        assertFalse(progress.isShowing());
        assertTrue(new File(Screens.audioFolder(context, "mishary"), "110003.mp3").length() > 0);
        // Playback begins right after the download with the bismillah asset, before any ayat file.
        assertEquals("asset", track(page));

        // Trace: the asset ends and 110001 starts, then 110001 ends and 110002 starts, so ayat 2
        // is the highlighted row.
        playTracks(2);
        assertEquals("110002.mp3", track(page));
        assertEquals(List.of("2"), highlighted(page));
        assertEquals(View.VISIBLE, page.controlLayout.getVisibility());
        // Putar while a run is active shows a toast and does not restart playback.
        shadowOf(activity).clickMenuItem(R.id.play);
        assertEquals("Murotal masih berjalan.", ShadowToast.getTextOfLatestToast());

        // 110002 ends, then 110003 ends, which finishes the sura. The controls hide, the global
        // flag clears and the stored ayat index resets to -1.
        playTracks(2);
        assertEquals(List.of(), highlighted(page));
        assertEquals(View.GONE, page.controlLayout.getVisibility());
        assertFalse(PlaybackGlobals.playing);
        assertEquals(-1, RealmHelper.getRealm(context).where(PlayStateItem.class).findFirst().getAyatIndex());
    }

    @Test
    public void aSecondDownloadOnThePageFetchesEveryFile() throws Exception {
        Screens.writeAudio(new File(server.getRoot(), "quranmp3/mishary"), 110, 1, 3);
        // Files for both reciters are on the server, so the second download after switching has
        // something to fetch.
        Screens.writeAudio(new File(server.getRoot(), "quranmp3/saad"), 110, 1, 3);
        SuratActivity activity = open(110);
        PlayerFragment page = page(activity);
        download(activity);
        // Four tracks are the asset plus three ayat, so the first run is over before the reciter
        // changes.
        playTracks(4);
        assertFalse(PlaybackGlobals.playing);

        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ((Spinner) setting.findViewById(R.id.reciter)).setSelection(5);
        setting.findViewById(R.id.save).performClick();
        // The same page downloads again, and all three saad files must arrive, not just one.
        assertEquals("100%", text(download(activity), R.id.persen).getText().toString());
        File saad = Screens.audioFolder(context, "saad");
        for (int ayat = 1; ayat <= 3; ayat++) {
            assertTrue(new File(saad, "11000" + ayat + ".mp3").length() > 0);
        }
        // After the asset ends, the player holds saad's first ayat file. track() would report
        // "asset" for it, hence the direct comparison.
        playTracks(1);
        assertEquals(DataSource.toDataSource(context, Uri.fromFile(new File(saad, "110001.mp3"))), shadowOf(page.mediaPlayer).getDataSource());
    }

    @Test
    public void aFailedDownloadOrAMissingTrackEndsWithAMessage() throws Exception {
        // Nothing was written to the server, so the download fails. The progress dialog closes
        // with a toast and nothing plays.
        SuratActivity activity = open(110);
        assertFalse(download(activity).isShowing());
        assertEquals("Download gagal.", ShadowToast.getTextOfLatestToast());
        assertFalse(PlaybackGlobals.playing);

        // The files are written straight to the device, so Putar starts playback without the
        // prompt.
        PlayerFragment page = startPlaying(110, 3);
        File missing = new File(Screens.audioFolder(context, "mishary"), "110001.mp3");
        missing.delete();
        // The file is removed and the shadow player is made to throw for its source. When the
        // asset ends, the move to ayat 1 fails.
        ShadowMediaPlayer.addException(DataSource.toDataSource(context, Uri.fromFile(missing)), new FileNotFoundException());
        playTracks(1);
        assertEquals("Murotal tidak dapat diputar.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, page.controlLayout.getVisibility());
        assertFalse(PlaybackGlobals.playing);
    }

    /** Opens the sura with its audio already downloaded and starts it from the menu. */
    PlayerFragment startPlaying(int sura, int ayatCount) throws IOException {
        Screens.writeAudio(Screens.audioFolder(context, "mishary"), sura, 1, ayatCount);
        SuratActivity activity = open(sura);
        shadowOf(activity).clickMenuItem(R.id.play);
        return page(activity);
    }

    @Test
    public void controlBarAndNotificationDriveThePlayer() throws Exception {
        PlayerFragment page = startPlaying(110, 3);
        // The first tap pauses the player and the second resumes the same one.
        page.playButton.performClick();
        assertTrue(page.paused);
        assertFalse(page.mediaPlayer.isPlaying());
        page.playButton.performClick();
        assertTrue(page.mediaPlayer.isPlaying());

        // From the asset, next goes to ayat 1, and prev goes back to the asset with nothing
        // highlighted.
        page.nextButton.performClick();
        Screens.idle();
        assertEquals("110001.mp3", track(page));
        assertEquals(List.of("1"), highlighted(page));
        page.prevButton.performClick();
        assertEquals("asset", track(page));
        assertEquals(List.of(), highlighted(page));
        page.nextButton.performClick();
        // Replay after next restarts at the asset. currentAyat is 0 there, the asset's position.
        page.replayButton.performClick();
        assertEquals("asset", track(page));
        assertEquals(0, page.currentAyat);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification id is the sura number plus 47329, so 47439 for sura 110.
        android.app.Notification notification = shadowOf(manager).getNotification(110 + 47329);
        View shown = notification.contentView.apply(context, null);
        assertEquals("An-Nasr", ((TextView) shown.findViewById(com.mopub.mobileads.base.R.id.title)).getText().toString());
        Intent command = new Intent("com.alquran.ojelhtcmandiri.fragment.setup110");
        // FLAG_NO_CREATE only returns an existing PendingIntent, so this also shows that the page
        // registered request code 259. Sending it pauses playback.
        PendingIntent.getBroadcast(context, 259, command, PendingIntent.FLAG_NO_CREATE).send();
        Screens.idle();
        assertTrue(page.paused);
        // Request code 299 moves from the asset to 110001 and leaves the player running.
        PendingIntent.getBroadcast(context, 299, command, PendingIntent.FLAG_NO_CREATE).send();
        Screens.idle();
        assertEquals("110001.mp3", track(page));
        assertFalse(page.paused);

        // Stop hides the controls, clears the highlight and removes the notification.
        page.stopButton.performClick();
        assertEquals(View.GONE, page.controlLayout.getVisibility());
        assertEquals(List.of(), highlighted(page));
        assertNotNull(shadowOf(manager).getActiveNotifications());
        assertEquals(0, shadowOf(manager).getActiveNotifications().length);
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void tappingAnAyatPlaysFromItAndKeepsItInView() throws IOException {
        Screens.writeAudio(Screens.audioFolder(context, "mishary"), 99, 1, 8);
        PlayerFragment page = page(open(99));
        // Row 1 is ayat 2. Tapping it plays 099002 directly, without the asset first.
        Screens.row(page.ayatRecycler, 1).performClick();
        assertEquals("099002.mp3", track(page));
        assertEquals(List.of("2"), highlighted(page));
        playTracks(1);
        assertEquals("099003.mp3", track(page));
        assertEquals(List.of("3"), highlighted(page));
        // When ayat 3 starts, its row, index 2, is scrolled into view.
        assertTrue(Screens.inView(page.ayatRecycler, 2));
    }

    /** Lompat: types the number into the jump dialog and taps OK. */
    static Dialog jump(SuratActivity activity, String number) {
        shadowOf(activity).clickMenuItem(R.id.lompat);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editText)).setText(number);
        dialog.findViewById(R.id.ok).performClick();
        Screens.idle();
        return dialog;
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void jumpDialogChecksTheNumberAndScrolls() {
        SuratActivity activity = open(36);
        PlayerFragment page = page(activity);
        // Sura 36 has 83 ayat, so 84 is rejected. The dialog stays open with the range hint and a
        // toast.
        Dialog dialog = jump(activity, "84");
        assertEquals("Masukan Nomor Ayat Antara 1-83", text(dialog, com.mopub.mobileads.base.R.id.text).getText().toString());
        assertEquals("Nomor ayat melebihi batas", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        dialog.dismiss();
        // Empty input keeps the dialog open, and a valid number closes it.
        assertTrue(jump(activity, "").isShowing());
        assertFalse(jump(activity, "1").isShowing());
        assertTrue(Screens.inView(page.ayatRecycler, 0));
        jump(activity, "40");
        // Rows are zero-based, so ayat 40 is row 39.
        assertTrue(Screens.inView(page.ayatRecycler, 39));
        jump(activity, "1");
        assertTrue(Screens.inView(page.ayatRecycler, 0));
        jump(activity, "83");
        assertTrue(Screens.inView(page.ayatRecycler, 82));
    }

    @Test
    public void aRemadePageViewDrivesTheSamePlayer() throws IOException {
        PlayerFragment page = startPlaying(110, 3);
        playTracks(1);
        // After one track, the page is playing 110001 on this player.
        MediaPlayer player = page.mediaPlayer;
        // As the pager does when the page comes back into range.
        page.onCreateView(LayoutInflater.from(page.j()), null, null);
        Screens.idle();
        page.playButton.performClick();
        Screens.idle();
        assertFalse(player.isPlaying());
        // From 110001, next resumes the same player on 110002.
        page.nextButton.performClick();
        Screens.idle();
        assertTrue(player.isPlaying());
        assertEquals("110002.mp3", track(page));
    }

    @Test
    public void alFatihahStartsAtAyatOne() throws IOException {
        // Sura 1 opens straight on its first ayat file, with no asset track before it.
        PlayerFragment page = startPlaying(1, 7);
        assertEquals("001001.mp3", track(page));
        assertEquals(List.of("1"), highlighted(page));
    }

    @Test
    public void repeatLimitAndStopAyatShapeTheRun() throws IOException {
        Screens.writeAudio(Screens.audioFolder(context, "mishary"), 110, 1, 3);
        SuratActivity activity = open(110);
        PlayerFragment page = page(activity);
        // Limit 2 plays every track twice, and stop ayat 1 ends the run after ayat 1. Trace:
        // asset, asset, 110001, 110001, then stop.
        page.ayatRepeatLimit = 2;
        page.stopAtAyat = 1;
        shadowOf(activity).clickMenuItem(R.id.play);
        playTracks(1);
        assertEquals("asset", track(page));
        playTracks(1);
        assertEquals("110001.mp3", track(page));
        playTracks(1);
        assertEquals("110001.mp3", track(page));
        playTracks(1);
        assertEquals(View.GONE, page.controlLayout.getVisibility());
        // The run ends with currentAyat back at 0.
        assertEquals(0, page.currentAyat);
    }

    @Test
    public void aReopenedScreenFollowsThePlayingAyat() throws IOException {
        PlayerFragment playing = startPlaying(110, 3);
        playTracks(1);
        // A second screen opens on the same sura while the first one plays.
        PlayerFragment follower = page(open(110));
        assertEquals(View.VISIBLE, follower.controlLayout.getVisibility());
        assertEquals(110, follower.serviceSura);
        // 300 ms of looper time lets the follower catch up with the playing page's state, so it
        // highlights ayat 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(List.of("1"), highlighted(follower));

        // Next and prev on the playing page move the follower's highlight the same way.
        playing.nextButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(List.of("2"), highlighted(follower));
        playing.prevButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(List.of("1"), highlighted(follower));
        for (int i = 0; i < 2; i++) {
            playing.nextButton.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        }
        assertEquals(List.of("3"), highlighted(follower));

        // Ayat 4 is past sura 110's three ayat, so the follower treats the run as over. It clears
        // the highlight, hides its controls and resets both its own sura and the stored sura to
        // -1.
        RealmHelper.getRealm(context).where(PlayStateItem.class).findFirst().setAyatNumber(4);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(List.of(), highlighted(follower));
        assertEquals(View.GONE, follower.controlLayout.getVisibility());
        assertEquals(-1, follower.serviceSura);
        assertEquals(-1, RealmHelper.getRealm(context).where(PlayStateItem.class).findFirst().getSuraNumber());
    }

    @Test
    public void nextAndPrevOnAReopenedScreenPlayOnToTheEnd() throws IOException {
        startPlaying(110, 3);
        playTracks(1);
        PlayerFragment reopened = page(open(110));
        // The reopened page's next and prev drive the running playback: 110001 goes to 110002 and
        // back to 110001.
        reopened.nextButton.performClick();
        Screens.idle();
        assertEquals("110002.mp3", track(reopened));
        reopened.prevButton.performClick();
        Screens.idle();
        assertEquals("110001.mp3", track(reopened));
        // Two tracks take 110001 to 110003, and one more ends the sura and resets the stored ayat
        // index to -1.
        playTracks(2);
        assertEquals("110003.mp3", track(reopened));
        playTracks(1);
        assertEquals(View.GONE, reopened.controlLayout.getVisibility());
        assertEquals(-1, RealmHelper.getRealm(context).where(PlayStateItem.class).findFirst().getAyatIndex());
    }
}
