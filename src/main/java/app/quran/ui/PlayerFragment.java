/*
 * Plays one sura's recitation verse by verse and keeps a highlighted entry in the verse list in
 * step with the track. N builds the view, registers a broadcast receiver, wires the buttons and
 * player callbacks, and starts a background load of the verse records. play and playAyat lead to
 * startPlayback, which opens the per-verse MP3 (the bismillah comes from assets), and the
 * completion callback repeats, advances or ends the round. When the stored playback state shows
 * that this sura is driven from the notification, serviceSura is set and the buttons send
 * broadcasts that the receiver carries out. Missing audio is fetched one verse file at a time by
 * the download listener, which starts playback after the last file; PlaybackGlobals statics and
 * one stored PlayStateItem record carry state between fragments.
 */
package app.quran.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RemoteViews;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravitix.qurotayun.SuratActivity;
import com.alquranmudah.guruandroid.R;
import com.squareup.picasso.Picasso;

import app.quran.adapter.AyatAdapter;
import app.quran.data.AppSettings;
import app.quran.data.AyatData;
import app.quran.data.PlayStateItem;
import app.quran.data.RealmHelper;
import app.quran.data.SurahStatus;
import app.quran.loader.AyatLoader;
import app.data.DetailedRecord;
import app.quran.state.PlaybackGlobals;

import io.realm.RealmQuery;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses supply the sura identity, verse total, load task and download listener. The field
 * initializers and the constructor call these abstract methods, so their implementations run
 * before any field of the subclass is initialized and must not rely on one.
 */
abstract public class PlayerFragment extends Fragment {

    /**
     * Static, so every instance shares it: the reciter folder last chosen by startPlayback or
     * downloadAudio, in the form "/folder/".
     */
    public static String audioSubfolder;
    /**
     * Query result of PlayStateItem records; each use reads only get(0), so at least one record
     * must exist before any command, stop or finished load reaches it.
     */
    public d.a.y<PlayStateItem> playbackState;
    /**
     * Started in onPostExecute when the stored ayat index is above 0, with timerTick set to 0 just
     * before.
     */
    public CountDownTimer progressTimer;
    public int timerTick;
    public ArrayAdapter<String> surahNameAdapter;
    public ArrayAdapter<String> repeatCountAdapter;
    public ArrayAdapter<String> fromSurahAdapter;
    public ArrayAdapter<String> verseAdapter;
    public ArrayAdapter<String> speedAdapter;
    public ArrayAdapter<String> pauseAdapter;
    /**
     * Verse records of this sura, queried on the "sura" field with the number as text; its size is
     * what ayatCount is set to.
     */
    public d.a.y<AyatData> ayatRecords;
    /**
     * Settings query result; get(0) supplies the theme, which picks dialog layouts, and the
     * reciter name, which picks audio folders.
     */
    public d.a.y<AppSettings> reciterSettings;
    public AyatAdapter ayatListAdapter;
    public RecyclerView ayatRecycler;
    /**
     * Both set in N; appContext is the host's application context, used for the receiver, Realm
     * access and toasts, while dialogs are built on hostActivity.
     */
    public Context appContext;
    /**
     * Recreated on every downloadAudio call; downloadId keeps the value returned by its
     * a(request), and b(downloadId) decides whether a new request is queued.
     */
    public c.k.a.j_2 downloadManager;
    public int downloadId;
    public Dialog dialog;
    public ProgressBar progressBar;
    public TextView percentText;
    public MediaPlayer mediaPlayer;
    public LinearLayout controlLayout;
    public BroadcastReceiver commandReceiver;
    public ImageView playButton;
    public ImageView stopButton;
    public ImageView prevButton;
    public ImageView nextButton;
    public ImageView replayButton;
    public ImageView settingButton;
    public Activity hostActivity;
    /**
     * Boxed flag mirrored into PlaybackGlobals.paused on every change; true means the play
     * drawable is shown and onPrepared leaves a prepared track unstarted.
     */
    public Boolean paused;
    /**
     * Millisecond position read right after pause(); a resume seeks here before start(), and every
     * stop path sets it back to 0.
     */
    public int pausePosition;
    /**
     * One entry per verse: verse n sits at index n - 1, so currentAyat 0 (the bismillah) has no
     * entry and every highlight step subtracts one from the verse number.
     */
    public List<DetailedRecord> ayatItems = new ArrayList<>();
    /**
     * Created during field initialization, before the constructor body runs, through the subclass
     * hook.
     */
    public final DownloadProgressListener downloadListener = createDownloadListener();
    /**
     * Starts as the subclass total; loadAyatCount, play, playAyat and showJumpDialog overwrite it
     * with the count of queried records.
     */
    public int ayatCount = getAyatTotal();
    /**
     * Verse number of the next file to fetch, counting from 1 because the bismillah is an asset;
     * showDownloadDialog sets it to 1 and the listener's b raises it.
     */
    public int downloadIndex = 1;
    /**
     * Track being played: 0 is the bismillah and n is verse n. startPlayback writes it to the
     * stored record, and the receiver's prev and next commands read it back from there.
     */
    public int currentAyat = 0;
    /** The ayat PlaybackTimer marked last, so it can tell forward from backward moves. */
    public int previousAyat = 0;
    /**
     * Fixed at construction from getSuraId; the broadcast action, the audio file names, the
     * notification id and the verse query all derive from it, so they always name the same sura.
     */
    public final int suraNumber;
    /**
     * Download progress in hundredths of a verse; dividing by ayatCount gives the percent shown.
     */
    public int downloadProgress = 0;

    /**
     * -1 while this fragment drives its player directly; any other value makes the buttons,
     * stopPlayback and pauseIfPlaying send broadcasts to the receiver instead. onPostExecute sets
     * it from the stored state, and O and the end of a round set it back to -1.
     */
    public int serviceSura = -1;

    /**
     * Set by a button just before it broadcasts prev, next or replay; the receiver handles that
     * command only while the matching flag is set, clears it afterward, and otherwise just stops
     * the player.
     */
    public Boolean pendingNext = false;  // status pending perintah ke saya
    public Boolean pendingPrev = false;
    public Boolean pendingReplay = false;

    /**
     * Read by the completion callback: true lets it open the next track, false makes it go back to
     * 0 and clear the list. play and playAyat set it, the receiver's remote commands set it, and
     * stop paths clear it.
     */
    public Boolean continuePlaying = false;

    public final List<String> suraNames = new ArrayList<>();

    //seting ulangi
    public int ayatRepeatLimit = 1;
    /**
     * Counts plays of the current track starting at 1; the completion callback replays until it
     * reaches ayatRepeatLimit, and each next, prev and replay path resets it to 1.
     */
    public int repeatCounter = 1;
    public int repeatBase = 0;
    /**
     * Last verse of a round: the completion callback stops advancing at the smaller of ayatCount
     * and stopAtAyat. It starts at the construction-time total and returns to ayatCount when a
     * round ends, and on stop when a SurahStatus record exists.
     */
    public int stopAtAyat;
    /**
     * When set as a round ends with an active SurahStatus, the next sura is opened instead of
     * calling playNextRepeat or sending check_repeat_player.
     */
    public boolean goNextSurah = false;

    public abstract LoadDataTask createLoadTask();

    public abstract int getSuraId();

    public abstract int getSuraIndexHint();

    public abstract int getAyatTotal();

    public abstract DownloadProgressListener createDownloadListener();

    /**
     * Only BismillahFragment instances report false; for them startPlayback turns index 0 into
     * verse 1 and no asset track is opened.
     */
    public boolean hasBismillah() {
        return !(this instanceof BismillahFragment);
    }

    /**
     * The field initializers, including getAyatTotal and createDownloadListener, have already run
     * when this body executes, so stopAtAyat copies the total they produced.
     */
    public PlayerFragment() {
        getSuraIndexHint();
        suraNumber = getSuraId();
        stopAtAyat = ayatCount;
    }

    // ===========================================================================================
    //                                     Utility functions
    // ===========================================================================================

    /*********************************************************************************************
     * Load total number of ayat for the current sura/fragment then retrieve all ayat records.
     */
    public void loadAyatCount() {
        // Replaces ayatRecords and ayatCount with the query for this sura; the filter compares
        // against the number as text, e.g. "2" for sura 2.
        RealmQuery query = RealmHelper.open(appContext).V(AyatData.class);
        query.b("sura", "" + suraNumber);
        ayatRecords = query.c();
        ayatCount = ayatRecords.size();
    }

    /*********************************************************************************************
     * Hook up playback control UI and mediaPlayer listeners.
     * @param rootView  Inflated layout view used to look up Views.
     */
    public void setupControls(View rootView) {

        // The player is created here once per fragment, and a recreated view keeps it; its
        // listeners are set here, so no control or broadcast command may run before this method.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }

        // The controls stay hidden until startPlayback shows them or onPostExecute finds this sura
        // in the stored state.
        controlLayout = (LinearLayout) rootView.findViewById(R.id.lay);
        controlLayout.setVisibility(View.GONE);

        playButton = (ImageView) rootView.findViewById(R.id.play);
        stopButton = (ImageView) rootView.findViewById(R.id.stop);
        settingButton = (ImageView) rootView.findViewById(R.id.setting);
        prevButton = (ImageView) rootView.findViewById(com.mopub.mobileads.base.R.id.prev);
        nextButton = (ImageView) rootView.findViewById(com.mopub.mobileads.base.R.id.next);
        replayButton = (ImageView) rootView.findViewById(R.id.replay);

        // paused starts from the shared global, while the drawable set just after shows pause
        // until onPostExecute picks it from PlaybackGlobals.paused.
        paused = PlaybackGlobals.paused;
        pausePosition = 0;
        Picasso.with(appContext).load(R.drawable.pause).into(playButton);

        settingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is shown with playback paused; in remote mode pauseIfPlaying sends
                // pause_only to the receiver instead.
                pauseIfPlaying();

                dialog = new Dialog(hostActivity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(false);
                reciterSettings = RealmHelper.open(appContext).V(AppSettings.class).c();
                SurahStatus event = (SurahStatus) RealmHelper.open(appContext).V(SurahStatus.class).d();

                // A theme equal to "Gelap", ignoring case, selects the layouts ending in h and the
                // itemspinner row; any other theme selects the plain layouts and itemspinner1.
                if (reciterSettings.get(0).getTheme().equalsIgnoreCase("Gelap")){
                    dialog.setContentView(R.layout.dialog_ulangih);
                }else{
                    dialog.setContentView(R.layout.dialog_ulangi);
                }
                List<String> number1 = new ArrayList<String>();
                List<String> number2 = new ArrayList<String>();
                List<String> number3 = new ArrayList<String>();
                List<String> number4 = new ArrayList<String>();

                number1.clear();
                number2.clear();
                number3.clear();
                number4.clear();

                // The four choice lists hold 1 to 7, 1 to 286, and the texts "1x" to "10x" and
                // "1x" to "5x".
                for (int i = 1; i <= 7; i++) {
                    number1.add(i + "");
                }

                for (int i = 1; i <= 286; i++) {
                    number2.add(i + "");
                }

                for (int i = 1; i <= 10; i++) {
                    number3.add(i +"x");
                }

                for (int i = 1; i <= 5; i++) {
                    number4.add(i +"x");
                }

                // spinnerSurat and spinnerDari show suraNames, spinnerUlangi shows 1 to 7,
                // spinner3 shows 1 to 286, spinner4 the ten multiples and spinner5 the five; the
                // OK listener receives all six.
                Spinner spinnerSurat = (Spinner) dialog.findViewById(R.id.spinner);
                Spinner spinnerUlangi = (Spinner) dialog.findViewById(R.id.spinner1);
                Spinner spinnerDari = (Spinner) dialog.findViewById(R.id.spinner2);
                Spinner spinner3 = (Spinner) dialog.findViewById(R.id.spinner3);
                Spinner spinner4 = (Spinner) dialog.findViewById(R.id.spinner4);
                Spinner spinner5 = (Spinner) dialog.findViewById(R.id.spinner5);

                if (reciterSettings.get(0).getTheme().equalsIgnoreCase("Gelap")){
                    surahNameAdapter = new ArrayAdapter<>(hostActivity, R.layout.itemspinner, suraNames);
                    repeatCountAdapter = new ArrayAdapter<>(hostActivity, R.layout.itemspinner, number1);
                    fromSurahAdapter = new ArrayAdapter<>(hostActivity, R.layout.itemspinner, suraNames);
                    verseAdapter = new ArrayAdapter<>(hostActivity, R.layout.itemspinner, number2);
                    speedAdapter = new ArrayAdapter<>(hostActivity, R.layout.itemspinner, number3);
                    pauseAdapter = new ArrayAdapter<>(hostActivity, R.layout.itemspinner, number4);
                }else{
                    surahNameAdapter = new ArrayAdapter<>(hostActivity, R.layout.itemspinner1, suraNames);
                    repeatCountAdapter = new ArrayAdapter<>(hostActivity, R.layout.itemspinner1, number1);
                    fromSurahAdapter = new ArrayAdapter<>(hostActivity, R.layout.itemspinner1, suraNames);
                    verseAdapter = new ArrayAdapter<>(hostActivity, R.layout.itemspinner1, number2);
                    speedAdapter = new ArrayAdapter<>(hostActivity, R.layout.itemspinner1, number3);
                    pauseAdapter = new ArrayAdapter<>(hostActivity, R.layout.itemspinner1, number4);
                }

                // All six adapters use the platform's simple spinner dropdown row for the opened
                // list.
                surahNameAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                repeatCountAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                fromSurahAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                verseAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                speedAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                pauseAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                spinnerSurat.setAdapter(surahNameAdapter);
                spinnerUlangi.setAdapter(repeatCountAdapter);
                spinnerDari.setAdapter(fromSurahAdapter);
                spinner3.setAdapter(verseAdapter);
                spinner4.setAdapter(speedAdapter);
                spinner5.setAdapter(pauseAdapter);

                // The second spinner starts at position 1, the second entry of suraNames.
                spinnerDari.setSelection(1);

                spinnerSurat.setOnItemSelectedListener(new SuraSelectedListener(PlayerFragment.this, number1));
                spinnerDari.setOnItemSelectedListener(new FromSuraSelectedListener(PlayerFragment.this, number2));

                Button okButton = (Button) dialog.findViewById(R.id.ok);
                Button cancelButton = (Button) dialog.findViewById(R.id.cancel);
                okButton.setOnClickListener(new DialogOkListener(PlayerFragment.this, spinnerSurat, spinnerDari, spinnerUlangi, spinner3, spinner4, spinner5));
                cancelButton.setOnClickListener(new DismissClickListener(PlayerFragment.this));

                dialog.show();
            }
        });

        //  PLAY Button click listener
        //
        // Play button toggles audio playback, paused audio can be resumed by tapping play button.

        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In remote mode the toggle goes to the receiver as "pause", which flips paused
                // there and also refreshes the notification; the action ends with suraNumber so
                // only this sura's receiver hears it.
                if (serviceSura != -1) {
                    Intent broadcastIntent = new Intent("com.alquran.ojelhtcmandiri.fragment.setup" + suraNumber);
                    broadcastIntent.putExtra("command", "pause");
                    hostActivity.sendBroadcast(broadcastIntent);
                } else {
                    // Pausing reads the position after pause() so a resume can seekTo it; resuming
                    // seeks first, then starts. The drawable shows what the next tap does: play
                    // while paused, pause while playing.
                    if (!paused) {
                        Picasso.with(appContext).load(R.drawable.play).into(playButton);

                        paused = true;
                        PlaybackGlobals.paused = paused;
                        System.out.println("PLAY CLICKED IS PLAYING = " + mediaPlayer.isPlaying());
                        mediaPlayer.pause();
                        pausePosition = mediaPlayer.getCurrentPosition();
                    } else {
                        Picasso.with(appContext).load(R.drawable.pause).into(playButton);

                        paused = false;
                        PlaybackGlobals.paused = paused;
                        mediaPlayer.seekTo(pausePosition);
                        mediaPlayer.start();
                    }
                }
            }
        });

        //  NEXT Button click listener

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Remote mode sets pendingNext first, because the receiver only stops the player
                // on a next that arrives without it.
                if (serviceSura != -1) {
                    pendingNext = true;
                    Intent broadcastIntent = new Intent("com.alquran.ojelhtcmandiri.fragment.setup" + suraNumber);
                    broadcastIntent.putExtra("command", "next");
                    hostActivity.sendBroadcast(broadcastIntent);
                } else {
                    Log.d("commandku", "next1");
                    // Resetting the counter gives the new track its full repeat count.
                    repeatCounter = 1;
                    if (currentAyat < ayatCount) { // On the last ayat, next does not advance.
                        currentAyat++;

                        // Forward moves pass currentAyat + 1 to g0, while backward moves and
                        // replay pass currentAyat itself.
                        ayatRecycler.g0(currentAyat + 1);

                        // "Aktif" is cleared for the previous ayat record and set for the newly selected one.
                        if (currentAyat > 1) {
                            // Example: moving from verse 2 to 3 clears entry 1 and marks entry 2;
                            // moving from 0 to 1 only marks entry 0.
                            ayatItems.get(currentAyat - 2).setStatus("");
                            ayatListAdapter.d(currentAyat - 2);
                        }
                        if (currentAyat > 0) {
                            ayatItems.get(currentAyat - 1).setStatus("Aktif");
                            ayatListAdapter.d(currentAyat - 1);
                        }

                        ayatListAdapter.c();
                    }

                    // Playback restarts even when no advance happened, so on the last verse next
                    // plays that verse again; paused is cleared so onPrepared will start it.
                    Picasso.with(appContext).load(R.drawable.pause).into(playButton);

                    paused = false;
                    PlaybackGlobals.paused = paused;
                    startPlayback();
                }
            }
        });

        //  PREV Button click listener

        prevButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If previous ayat exists
                // * deselect current ayat, select previous one,
                // * skip to previous ayat,
                // * begin playback.
                if (serviceSura != -1) {
                    pendingPrev = true;
                    Intent broadcastIntent = new Intent("com.alquran.ojelhtcmandiri.fragment.setup" + suraNumber);
                    broadcastIntent.putExtra("command", "prev");
                    hostActivity.sendBroadcast(broadcastIntent);
                } else {
                    // At currentAyat 0 nothing moves and the first track restarts. Example: from
                    // verse 3, entry 2 is cleared, entry 1 marked and verse 2 plays; from verse 1,
                    // entry 0 is cleared and index 0 plays.
                    repeatCounter = 1;
                    if (currentAyat > 0) {
                        ayatItems.get(currentAyat - 1).setStatus("");
                        ayatListAdapter.d(currentAyat - 1);

                        // "Aktif" is cleared for the current ayat record and set for the previous one.
                        if (currentAyat > 1) {
                            ayatItems.get(currentAyat - 2).setStatus("Aktif");
                            ayatListAdapter.d(currentAyat - 2);
                        }

                        currentAyat--;
                        ayatRecycler.g0(currentAyat);
                        ayatListAdapter.c();
                    }

                    Picasso.with(appContext).load(R.drawable.pause).into(playButton);

                    paused = false;
                    PlaybackGlobals.paused = paused;
                    startPlayback();
                }
            }
        });

        //  REPLAY Button click listener

        replayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (serviceSura != -1) {
                    pendingReplay = true;
                    Intent broadcastIntent = new Intent("com.alquran.ojelhtcmandiri.fragment.setup" + suraNumber);
                    broadcastIntent.putExtra("command", "replay");
                    hostActivity.sendBroadcast(broadcastIntent);
                } else {
                    // Only the current entry's mark is cleared before index 0 plays, which is the
                    // bismillah, or verse 1 for a fragment without one; paused is left as it is.
                    repeatCounter = 1;
                    if (currentAyat > 0) {
                        ayatItems.get(currentAyat - 1).setStatus("");
                        ayatListAdapter.d(currentAyat - 1);
                    }
                    currentAyat = 0;
                    ayatListAdapter.c();
                    ayatRecycler.g0(currentAyat);
                    startPlayback();
                }
            }
        });

        //  STOP Button click listener

        stopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // stopPlayback decides between a broadcast and a local stop from serviceSura.
                stopPlayback();

            }
        });

        // prepareAsync in startPlayback returns before the track is ready, so this callback is
        // where sound begins; with paused set the prepared track is not started.
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                System.out.println("MP Intro Prepared with pause : " + paused);

                // Only start playing when not paused.
                if (!paused) {
                    mp.start();
                }
            }
        });

        //
        // MediaPlayer onCompletion Listener
        //
        // Advances to the next ayat (or repeats the current one) until the end or the
        // configured stop ayat is reached; then the playback state is reset.
        //
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            synchronized public void onCompletion(MediaPlayer mp) {

                System.out.println("Batas              : " + ayatCount);
                System.out.println("Berhenti           : " + stopAtAyat);
                System.out.println("Nomorbaca          : " + currentAyat);
                System.out.println("Ulang ayat counter : " + repeatCounter);
                System.out.println("Ulang ayat batas   : " + ayatRepeatLimit);
                System.out.println("Ke next surah      : " + goNextSurah);

                // Example with ayatRepeatLimit 3 and stopAtAyat and ayatCount both 7: at verse 2
                // the counter goes 1 to 2 to 3 with verse 2 replayed each time, the next
                // completion resets it to 1 and moves to verse 3; at verse 7 with the counter at 3
                // both tests fail and the round ends. The counter also applies to index 0.
                if ((currentAyat < ayatCount && currentAyat < stopAtAyat) || (repeatCounter < ayatRepeatLimit)) {

                    // only advance once the current ayat has been repeated often enough
                    if (repeatCounter < ayatRepeatLimit) {
                        repeatCounter++;
                    } else {
                        repeatCounter = 1;
                        currentAyat++;
                    }

                    // Set next selected item as the highlighted one.
                    ayatRecycler.g0(currentAyat + 1);
                    if (currentAyat > 1) {
                        ayatItems.get(currentAyat - 2).status = "";
                        ayatListAdapter.d(currentAyat - 2);
                    }
                    if (currentAyat > 0) {
                        ayatItems.get(currentAyat - 1).status = "Aktif";
                        ayatListAdapter.d(currentAyat - 1);
                    }

                    ayatListAdapter.a.a();

                    // Start playback only if the user has not pressed stop.
                    if (continuePlaying) {
                        startPlayback();
                    } else {
                        // With continuePlaying false, the marks just moved are cleared again and
                        // the position returns to 0; the stored record is not touched.
                        currentAyat = 0;
                        clearAyatHighlights();
                    }
                } else {

                    // End of a round: the last mark is cleared, then memory and the stored record
                    // go back to idle (ayat index -1, play count 0, not paused) and the
                    // notification with id suraNumber + 47329 is removed.
                    if (currentAyat > 0) {
                        ayatItems.get(currentAyat - 1).status = "";
                        ayatListAdapter.d(currentAyat - 1);
                    }
                    ayatListAdapter.a.a();

                    currentAyat = 0;
                    repeatCounter = 1;

                    // Toggle UI elements off.
                    PlaybackGlobals.playing = false;
                    serviceSura = -1;
                    pausePosition = 0;
                    controlLayout.setVisibility(View.GONE);
                    Picasso.with(appContext).load(R.drawable.pause).into(playButton, null);
                    paused = false;
                    PlaybackGlobals.paused = false;

                    // Reset the stored playback state.
                    d.a.y<PlayStateItem> state = RealmHelper.open(appContext).V(PlayStateItem.class).c();
                    // The setters sit between c() and G() on the helper's result, the same bracket
                    // that every stored-record write in this class uses.
                    RealmHelper.open(appContext).c();
                    state.get(0).setAyatIndex(-1);
                    state.get(0).setPlayCount(0);
                    state.get(0).setPaused(false);
                    RealmHelper.open(appContext).G();
                    cancelNotification(suraNumber + 47329);

                    // As Stop does, the range goes back to the whole surah; the chaining below
                    // reads goNextSurah as it was, and a round that starts on this page sets the
                    // range again within that call.
                    boolean chainNextSurah = goNextSurah;
                    stopAtAyat = ayatCount;
                    ayatRepeatLimit = 1;
                    goNextSurah = false;

                    // Chaining needs the record returned by d() to be non-null and to report
                    // isActive; the receiver's stop sets it inactive, so a stopped round never
                    // chains.
                    SurahStatus read = (SurahStatus) RealmHelper.open(appContext).V(SurahStatus.class).d();
                    if (read != null && read.isActive()) {
                        System.out.println("KE NEXT SURAH ; " + chainNextSurah);

                        if (chainNextSurah) {
                            // The next sura index passed is 114 - suraNumber - 1, e.g. 111 for
                            // sura 2; with a non-null j() the host is called directly, otherwise
                            // the same index goes out in a broadcast.
                            if (j() != null) {
                                ((SuratActivity) hostActivity).gotoSurah(114 - suraNumber - 1);
                            } else {
                                Intent broadcastIntent = new Intent("com.alquran.ojelhtcmandiri.activity.surat");
                                broadcastIntent.putExtra("command", "goto_play_surah");
                                broadcastIntent.putExtra("surah", (114 - (suraNumber)) - 1);
                                hostActivity.sendBroadcast(broadcastIntent);
                            }
                        } else if (j() != null) {
                            ((SuratActivity) hostActivity).playNextRepeat();
                        } else {
                            // Fallback when j() returns null: the repeat check reaches the host
                            // activity as a broadcast.
                            Intent broadcastIntent = new Intent("com.alquran.ojelhtcmandiri.activity.surat");
                            broadcastIntent.putExtra("command", "check_repeat_player");
                            hostActivity.sendBroadcast(broadcastIntent);
                        }
                    }
                }
            }
        });
    }

    /*********************************************************************************************
     * Set up the RecyclerView
     * @param rootView  Inflated layout view used to look up Views.
     */
    public void setupRecycler(View rootView) {
        ayatRecycler = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        // The adapter keeps the list created in N. LoadDataTask fills that same list, on the main
        // thread, so ayatItems must not be replaced after this call.
        ayatListAdapter = new AyatAdapter(ayatItems, appContext, hostActivity, this);
        ayatListAdapter.c();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(appContext);
        ayatRecycler.setLayoutManager(mLayoutManager);

        ayatRecycler.setItemAnimator(new DefaultItemAnimator());

        ayatRecycler.setAdapter(ayatListAdapter);
    }

    /*********************************************************************************************
     * Display downloading audio dialog
     */
    public void showDownloadDialog() {
        // The download listener's a and b dismiss the dialog field, so it must still hold this
        // dialog when the download ends or fails.
        dialog = new Dialog(hostActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);

        reciterSettings = RealmHelper.open(appContext).V(AppSettings.class).c();
        if (reciterSettings.get(0).getTheme().equalsIgnoreCase("Gelap")) {
            dialog.setContentView(R.layout.dialog_downloadh);
        } else {
            dialog.setContentView(R.layout.dialog_download);
        }

        progressBar = (ProgressBar) dialog.findViewById(R.id.progressBar2);
        // The bar runs from 0 to 100 and the listener only ever raises it.
        progressBar.setMax(100);
        percentText = (TextView) dialog.findViewById(R.id.persen);

        dialog.show();

        // Each download fetches the surah from its first ayat, with progress from 0%.
        downloadIndex = 1;
        downloadProgress = 0;
        // do download
        downloadAudio();
    }

    /*********************************************************************************************
     * Pause any ongoing audio playback from the current fragment.
     *
     * While the notification controls the playback, the pause is sent as a broadcast.
     */
    public void pauseIfPlaying() {
        if (serviceSura != -1) {
            Intent broadcastIntent = new Intent("com.alquran.ojelhtcmandiri.fragment.setup" + suraNumber);
            broadcastIntent.putExtra("command", "pause_only");
            hostActivity.sendBroadcast(broadcastIntent);
        } else {
            // Locally it acts only when not already paused and the player reports playing, so a
            // prepared but unstarted track is left as it is.
            if (!paused && mediaPlayer.isPlaying()) {
                Picasso.with(appContext).load(R.drawable.play).into(playButton);

                paused = true;
                PlaybackGlobals.paused = paused;
                System.out.println("PLAY CLICKED IS PLAYING = " + mediaPlayer.isPlaying());
                mediaPlayer.pause();
                pausePosition = mediaPlayer.getCurrentPosition();
            }
        }
    }


    /*********************************************************************************************
     * Clear all ayat indicators.
     */
    public void clearAyatHighlights() {
        // Every entry is reset, not only the current one, so marks left from an earlier round or
        // another path disappear too.
        for (int i = 0; i < ayatItems.size(); i++) {
            ayatItems.get(i).setStatus("");
            ayatListAdapter.d(i);
        }
        ayatListAdapter.c();
    }

    /*********************************************************************************************
     * Register a receiver for playback commands sent by the notification buttons and by
     * this fragment's controls.
     *
     * INTENT "command" extra:
     * "pause"      - Toggle between pause and resume.
     * "pause_only" - Pause if playing.
     * "prev"       - Play previous ayat audio track.
     * "prev1"      - Play previous ayat audio track and move the highlight.
     * "next"       - Play next ayat audio track.
     * "next1"      - Play next ayat audio track and move the highlight.
     * "replay"     - Restart audio from the first ayat.
     * "stop"       - Stop playback and reset the stored state.
     */

    public final void registerCommandReceiver() {

        // A recreated view registers again, so the receiver of the earlier view goes first.
        if (commandReceiver != null) {
            appContext.unregisterReceiver(commandReceiver);
        }

        commandReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {

                // getExtras() is dereferenced first, so every intent sent to this action must
                // carry extras; commands are then matched ignoring case.
                if (intent.getExtras().getString("command") != null) {

                    // pause toggles as the local play button does, plus a notification refresh so
                    // its layout matches the new paused state.
                    if (intent.getStringExtra("command").equalsIgnoreCase("pause")) {
                        if (!paused) {

                            Picasso.with(appContext).load(R.drawable.play).into(playButton, null);

                            paused = true;
                            PlaybackGlobals.paused = paused;
                            mediaPlayer.pause();
                            pausePosition = mediaPlayer.getCurrentPosition();
                            updateNotification();
                            Log.d("jalankan", "pause");

                        } else {

                            Picasso.with(appContext).load(R.drawable.pause).into(playButton, null);
                            paused = false;
                            PlaybackGlobals.paused = paused;
                            Log.d("jalankan", "pause1");

                            mediaPlayer.seekTo(pausePosition);
                            mediaPlayer.start();
                            updateNotification();
                        }
                    } else if (intent.getStringExtra("command").equalsIgnoreCase("pause_only")) {
                        // pause_only never resumes; it is what pauseIfPlaying sends in remote
                        // mode.
                        if (!paused) {

                            Picasso.with(appContext).load(R.drawable.play).into(playButton, null);

                            paused = true;
                            PlaybackGlobals.paused = paused;
                            mediaPlayer.pause();
                            pausePosition = mediaPlayer.getCurrentPosition();
                            updateNotification();
                            Log.d("jalankan", "pause");
                        }
                    } else if (intent.getStringExtra("command").equalsIgnoreCase("prev")) {
                        Log.d("jalankan", "prev");
                        repeatCounter = 1;
                        // The verse is read back from the stored record, then lowered by one down
                        // to 0 and played, with no mark moved. Example: stored 4 plays verse 3,
                        // stored 0 plays index 0 again.
                        if (pendingPrev) {
                            playbackState = RealmHelper.open(appContext).V(PlayStateItem.class).c();

                            currentAyat = playbackState.get(0).getCurrentAyat();
                            if (currentAyat > 0) {
                                currentAyat--;
                                Log.d("urutan", "" + currentAyat);
                            }
                            Picasso.with(appContext).load(R.drawable.pause).into(playButton, null);

                            paused = false;
                            PlaybackGlobals.paused = paused;
                            continuePlaying = true;
                            startPlayback();
                            pendingPrev = false;
                        } else {
                            mediaPlayer.stop();
                        }
                    } else if (intent.getStringExtra("command").equalsIgnoreCase("prev1")) {
                        // prev1 is what the notification's previous button sends: no pending flag
                        // is needed, and the mark follows the move. Example: stored 3 clears entry
                        // 2, marks entry 1 and plays verse 2.
                        Log.d("jalankan", "prev12");
                        repeatCounter = 1;
                        playbackState = RealmHelper.open(appContext).V(PlayStateItem.class).c();
                        currentAyat = playbackState.get(0).getCurrentAyat();
                        if (currentAyat > 0) {
                            ayatItems.get(currentAyat - 1).status = "";
                            ayatListAdapter.d(currentAyat - 1);

                            // "Aktif" is cleared for the current ayat record and set for the previous one.
                            if (currentAyat > 1) {
                                ayatItems.get(currentAyat - 2).status = "Aktif";
                                ayatListAdapter.d(currentAyat - 2);
                            }

                            currentAyat--;
                            ayatRecycler.g0(currentAyat);
                            ayatListAdapter.a.a();
                        }

                        Picasso.with(appContext).load(R.drawable.pause).into(playButton, null);

                        paused = false;
                        PlaybackGlobals.paused = paused;
                        startPlayback();
                    } else if (intent.getStringExtra("command").equalsIgnoreCase("next")) {
                        Log.d("jalankan", "next");
                        repeatCounter = 1;
                        // The stored verse is raised by one while below ayatCount; with 7 verses,
                        // stored 6 plays 7 and stored 7 plays 7 again.
                        if (pendingNext) {
                            playbackState = RealmHelper.open(appContext).V(PlayStateItem.class).c();

                            currentAyat = playbackState.get(0).getCurrentAyat();
                            if (currentAyat < ayatCount) {
                                currentAyat++;
                                Log.d("urutan", "" + currentAyat);
                            }

                            Picasso.with(appContext).load(R.drawable.pause).into(playButton, null);

                            paused = false;
                            PlaybackGlobals.paused = paused;
                            continuePlaying = true;
                            startPlayback();
                            pendingNext = false;
                        } else {
                            mediaPlayer.stop();
                        }
                    } else if (intent.getStringExtra("command").equalsIgnoreCase("next1")) {
                        // next1 is what the notification's next button sends; it moves like the
                        // local next button but from the stored verse, and a.a() is called only
                        // when a mark was set.
                        Log.d("jalankan", "next12");
                        repeatCounter = 1;
                        playbackState = RealmHelper.open(appContext).V(PlayStateItem.class).c();
                        currentAyat = playbackState.get(0).getCurrentAyat();
                        if (currentAyat < ayatCount) {
                            currentAyat++;

                            ayatRecycler.g0(currentAyat + 1);

                            // "Aktif" is cleared for the previous ayat record and set for the newly selected one.
                            if (currentAyat > 1) {
                                ayatItems.get(currentAyat - 2).status = "";
                                ayatListAdapter.d(currentAyat - 2);
                            }
                            if (currentAyat > 0) {
                                ayatItems.get(currentAyat - 1).status = "Aktif";
                                ayatListAdapter.d(currentAyat - 1);
                                ayatListAdapter.a.a();
                            }
                        }

                        Picasso.with(appContext).load(R.drawable.pause).into(playButton, null);

                        paused = false;
                        PlaybackGlobals.paused = paused;
                        startPlayback();
                    } else if (intent.getStringExtra("command").equalsIgnoreCase("replay")) {
                        Log.d("jalankan", "replay");
                        repeatCounter = 1;
                        // Replay restarts at index 0 without touching any mark.
                        if (pendingReplay) {
                            currentAyat = 0;
                            continuePlaying = true;
                            startPlayback();
                            pendingReplay = false;
                        } else {
                            mediaPlayer.stop();
                        }
                    } else if (intent.getStringExtra("command").equalsIgnoreCase("stop")) {
                        // Besides resetting the player, the list and the controls, stop writes
                        // ayat index -1 to the stored record and marks SurahStatus inactive when
                        // it exists.
                        Log.d("jalankan", "stop");
                        repeatCounter = 1;
                        continuePlaying = false;
                        mediaPlayer.stop();

                        if (currentAyat > 0) {
                            ayatItems.get(currentAyat - 1).status = "";
                            ayatListAdapter.d(currentAyat - 1);
                        }

                        clearAyatHighlights();
                        currentAyat = 0;
                        ayatListAdapter.a.a();
                        ayatRecycler.g0(currentAyat);

                        Picasso.with(appContext).load(R.drawable.pause).into(playButton, null);

                        paused = false;
                        PlaybackGlobals.paused = paused;
                        controlLayout.setVisibility(View.GONE);
                        pausePosition = 0;
                        PlaybackGlobals.playing = false;

                        playbackState = RealmHelper.open(appContext).V(PlayStateItem.class).c();
                        RealmHelper.open(appContext).c();
                        playbackState.get(0).setAyatIndex(-1);
                        playbackState.get(0).setPlayCount(0);
                        playbackState.get(0).setPaused(false);
                        RealmHelper.open(appContext).G();
                        cancelNotification(suraNumber + 47329);

                        SurahStatus read = (SurahStatus) RealmHelper.open(appContext).V(SurahStatus.class).d();
                        if (read != null) {
                            RealmHelper.open(appContext).c();
                            read.setActive(false);
                            RealmHelper.open(appContext).G();
                            stopAtAyat = ayatCount;
                            ayatRepeatLimit = 1;
                            goNextSurah = false;
                        }
                    }
                }
            }
        };

        // The action ends with suraNumber, so each sura's fragment hears only its own commands.
        // The notification buttons build the same action from PlaybackGlobals.packagePrefix, so
        // they reach this receiver only while that prefix equals the literal used here.
        appContext.registerReceiver(
                commandReceiver,
                new IntentFilter("com.alquran.ojelhtcmandiri.fragment.setup" + suraNumber));
    }

    // ===========================================================================================
    //                                      Life-cycle callbacks
    // ===========================================================================================

    @Override
    public void L(Bundle savedInstanceState) {
        super.L(savedInstanceState);
        j0(true);
    }

    @Override
    public void M(Menu menu, MenuInflater inflater) {
    }

    /**
     * Rebuilds and reposts the whole notification each time with the given layout; the title is
     * suraNames.get(suraNumber - 1), so the names must be loaded and in sura order.
     */
    public final void showMediaNotification(int layout) {
        NotificationManager manager = (NotificationManager) appContext
                .getSystemService(Context.NOTIFICATION_SERVICE);

        RemoteViews remoteViews = new RemoteViews(PlaybackGlobals.packagePrefix, layout);

        remoteViews.setTextViewText(com.mopub.mobileads.base.R.id.title, "" + suraNames.get(suraNumber - 1));

        //=============== previous button setup============================
        Intent previousIntent;
        PendingIntent previousPendingintent;

        previousIntent = new Intent(PlaybackGlobals.packagePrefix + ".fragment.setup" + suraNumber);
        previousIntent.putExtra("command", "prev1");
        // Intents that differ only in extras match as the same PendingIntent, so the distinct
        // request codes 100, 259 and 299 keep the three commands apart.
        previousPendingintent = PendingIntent.getBroadcast(hostActivity, 100, previousIntent, 0);

        //================ pause button setup=============================
        Intent playIntent;
        PendingIntent playPendingintent;
        playIntent = new Intent(PlaybackGlobals.packagePrefix + ".fragment.setup" + suraNumber);
        playIntent.putExtra("command", "pause");
        playPendingintent = PendingIntent.getBroadcast(hostActivity, 259, playIntent, 0);

        //================ next button setup============================
        Intent nextIntent;
        PendingIntent nextPendingintent;

        nextIntent = new Intent(PlaybackGlobals.packagePrefix + ".fragment.setup" + suraNumber);
        nextIntent.putExtra("command", "next1");
        nextPendingintent = PendingIntent.getBroadcast(hostActivity, 299, nextIntent, 0);

        remoteViews.setOnClickPendingIntent(R.id.previous_button, previousPendingintent);
        remoteViews.setOnClickPendingIntent(R.id.pause_button, playPendingintent);
        remoteViews.setOnClickPendingIntent(R.id.next_button, nextPendingintent);

        b.j.b.l notificationBuilder = new b.j.b.l(hostActivity);
        notificationBuilder.g(R.mipmap.ic_launcher);
        Notification notification = notificationBuilder.a();
        notification.contentView = remoteViews;

        // Example: sura 2 gives 112, passed as text in both extras.
        int surahPosition = 114 - getSuraId();

        Intent launchIntent = new Intent(hostActivity, SuratActivity.class);
        launchIntent.putExtra("isian", surahPosition + "");
        launchIntent.putExtra("index", surahPosition + "");

        // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with code 473, so a
        // tap opens the sura of the latest notification.
        notification.contentIntent = PendingIntent.getActivity(
                hostActivity,
                473,
                launchIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
        );

        // FLAG_NO_CLEAR keeps the notification through a clear-all; cancelNotification with the
        // same id removes it.
        notification.flags |= Notification.FLAG_NO_CLEAR;

        // The notification id is derived from the sura number.
        manager.notify(suraNumber + 47329, notification);
        // The icon is loaded into the same RemoteViews under the same id, e.g. 47331 for sura 2,
        // so the notification is posted again once the image is ready.
        Picasso.with(hostActivity).load(R.mipmap.ic_launcher)
                .into(remoteViews, R.id.thumbnail, suraNumber + 47329, notification);
    }

    public void updateNotification() {
        // media_music1 is used while paused and media_music while playing.
        if (paused) {
            showMediaNotification(R.layout.media_music1);
        } else {
            showMediaNotification(R.layout.media_music);
        }
    }

    /**
     * Opens and prepares the track for currentAyat, first publishing the shared state so the
     * notification, PlaybackGlobals and the stored record all name this sura.
     */
    public void startPlayback() {
        System.out.println("StartMp3 nomorbaca : " + currentAyat);

        // A playing track is stopped first; the reset below returns the player to its idle state
        // in any case, which setDataSource requires.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }

        // Without a bismillah track, playback starts at the first ayat.
        if (currentAyat == 0 && !hasBismillah()) {
            currentAyat += 1;
        }

        updateNotification();
        PlaybackGlobals.playing = true;
        PlaybackGlobals.activeSuraId = suraNumber;
        PlaybackGlobals.activeFragment = this;
        controlLayout.setVisibility(View.VISIBLE);

        // When playback begins at verse 1, including after the bismillah skip, entry 0 is marked
        // here, since no button has moved the mark.
        if (currentAyat == 1) {
            ayatItems.get(0).setStatus("Aktif");
            ayatListAdapter.d(0);
            ayatListAdapter.c();
        }

        reciterSettings = RealmHelper.open(appContext).V(AppSettings.class).c();

        int currentAyatLocal = currentAyat;
        int suraNumberLocal = suraNumber;
        String chapterNumber;
        String ayatNumber;

        // Both numbers are padded to three digits: sura 2 and verse 5 give "002" and "005", so the
        // file is 002005.mp3, while sura 114 and verse 12 give 114012.mp3.
        if (suraNumberLocal > 99) {
            chapterNumber = "" + suraNumberLocal;
        } else if (suraNumberLocal > 9) {
            chapterNumber = "0" + suraNumberLocal;
        } else {
            chapterNumber = "00" + suraNumberLocal;
        }

        if (currentAyatLocal > 99) {
            ayatNumber = "" + currentAyatLocal;
        } else if (currentAyatLocal > 9) {
            ayatNumber = "0" + currentAyatLocal;
        } else {
            ayatNumber = "00" + currentAyatLocal;
        }

        // Store the current playback state.
        d.a.y<PlayStateItem> state = RealmHelper.open(appContext).V(PlayStateItem.class).c();
        // Verse, sura and playing flag are stored before the track is opened; the receiver's prev,
        // next, prev1 and next1 commands read this verse back.
        RealmHelper.open(appContext).c();
        state.get(0).setCurrentAyat(currentAyat);
        state.get(0).setSuraNumber(suraNumber);
        state.get(0).setPlaying(true);
        RealmHelper.open(appContext).G();

        try {
            mediaPlayer.reset();

            // The bismillah is played from the assets.
            if (currentAyat == 0 && hasBismillah()) {
                System.out.println("StartMP3 Qori Bismillah : " + reciterSettings.get(0).getReciter());
                // The asset is the reciter name plus .mp3 under bismillah/; offset and length are
                // passed because an asset lies inside the package file rather than in a file of
                // its own.
                AssetFileDescriptor descriptor = hostActivity.getResources().getAssets()
                        .openFd("bismillah/" + reciterSettings.get(0).getReciter() + ".mp3");
                mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
                descriptor.close();
            } else {

                // Eight reciter names are matched ignoring case; any other name leaves the folder
                // empty and the subfolder becomes "//". downloadAudio holds the same table, and
                // the two must agree for played files to be found where they were saved.
                String selectedReciterFolderName = "";
                if (reciterSettings.get(0).getReciter().equalsIgnoreCase("Hani Ar-Rifai")) {
                    selectedReciterFolderName = "hani";
                } else if (reciterSettings.get(0).getReciter().equalsIgnoreCase("Mishary Rashid")) {
                    selectedReciterFolderName = "mishary";
                } else if (reciterSettings.get(0).getReciter().equalsIgnoreCase("Fares Abbad")) {
                    selectedReciterFolderName = "fares";
                } else if (reciterSettings.get(0).getReciter().equalsIgnoreCase("Mahmud Khalil Al-Husary")) {
                    selectedReciterFolderName = "mahmud";
                } else if (reciterSettings.get(0).getReciter().equalsIgnoreCase("Maher Al-Muaqily")) {
                    selectedReciterFolderName = "maher";
                } else if (reciterSettings.get(0).getReciter().equalsIgnoreCase("Saad Al-Ghamdi")) {
                    selectedReciterFolderName = "saad";
                } else if (reciterSettings.get(0).getReciter().equalsIgnoreCase("Muhammad Jebril")) {
                    selectedReciterFolderName = "muhammad";
                } else if (reciterSettings.get(0).getReciter().equalsIgnoreCase("Abdul Rahman Al-Sudais")) {
                    selectedReciterFolderName = "abdul";
                }

                audioSubfolder = "/" + selectedReciterFolderName + "/";

                File mediaStorageDir;
                // External app storage is used while mounted and internal storage otherwise;
                // downloadAudio chooses the same way, so a file is found only under the storage
                // state it was downloaded under.
                if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                    mediaStorageDir = new File(appContext.getExternalFilesDir(null), audioSubfolder);
                } else {
                    mediaStorageDir = new File(appContext.getFilesDir(), audioSubfolder);
                }

                // Create the storage directory if it does not exist
                if (!mediaStorageDir.exists()) {
                    mediaStorageDir.mkdirs();
                    try {
                        mediaStorageDir.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                String fileName = chapterNumber + ayatNumber + ".mp3";

                Log.d("DraviTix", "path: " + mediaStorageDir + "/" + fileName);

                Uri uri1 = Uri.fromFile(new File(mediaStorageDir + "/" + fileName));
                mediaPlayer.setDataSource(hostActivity, uri1);
            }

            mediaPlayer.prepareAsync();

        } catch (IOException e) {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            e.printStackTrace(pw);
            // A track that cannot be opened ends the playback, as the stop button does.
            Toast.makeText(appContext, "Murotal tidak dapat diputar.", Toast.LENGTH_LONG).show();
            stopPlayback();
        }
    }

    @Override
    public View N(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Order matters: AyatLoader.prepare gets suraNames before any dialog or notification reads
        // them, appContext exists before loadAyatCount and the receiver, and setupRecycler runs
        // before the load task whose onPostExecute uses ayatListAdapter.
        View rootView = inflater.inflate(R.layout.fragment_ayat, container, false);
        new AyatLoader().prepare(suraNames);

        // A new list per view; setupRecycler hands this same list to the adapter.
        ayatItems = new ArrayList<>();

        // hostActivity comes from j(), and its application context is kept in appContext for
        // Realm, toasts and the receiver.
        hostActivity = j();
        appContext = hostActivity.getApplicationContext();
        appContext.getPackageName();

        loadAyatCount();

        registerCommandReceiver();
        setupControls(rootView);
        setupRecycler(rootView);

        LoadDataTask ground = createLoadTask();
        // The string argument is not read by doInBackground.
        ground.execute("");

        return rootView;
    }

    /**
     * Runs the verse query off the main thread, then applies the result, the host intent's extras
     * and the stored playback state on the main thread.
     */
    public class LoadDataTask extends AsyncTask<String, Integer, String> {
        /** Built off the main thread; onPostExecute hands it to the adapter's list. */
        public final List<DetailedRecord> loaded = new ArrayList<>();

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public void onProgressUpdate(Integer[] values) {
            super.onProgressUpdate(values);
        }

        @Override
        public String doInBackground(String... params) {

            // Repeats the query of loadAyatCount, replacing ayatRecords and reciterSettings from
            // the worker thread.
            RealmQuery query = RealmHelper.open(appContext).V(AyatData.class);
            query.b("sura", "" + suraNumber);
            ayatRecords = query.c();

            reciterSettings = RealmHelper.open(appContext).V(AppSettings.class).c();

            // AyatLoader.fill is called once per record index and adds to loaded, not to
            // ayatItems.
            for (int i = 0; i < ayatRecords.size(); i++) {
                new AyatLoader().fill(loaded, ayatRecords, i, reciterSettings);
            }
            return null;
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            // Only here, on the main thread, do the loaded entries join the list the adapter
            // holds.
            ayatItems.addAll(loaded);
            ayatListAdapter.a.a();

            // The host intent must carry extras. An "ayat" extra such as "5" is passed to g0 as 4.
            if (hostActivity.getIntent().getExtras().getString("ayat") != null) {
                ayatRecycler.g0(Integer.parseInt(hostActivity.getIntent().getStringExtra("ayat")) - 1);
            }

            if (hostActivity.getIntent().getExtras().getString("download") != null) {
                Log.d("cekdownload", hostActivity.getIntent().getStringExtra("download") + "");
                // A "download" extra equal to this sura number starts play once, and only while
                // PlaybackGlobals.downloadQueued is set; the flag is cleared first so a later view
                // does not start it again.
                if (hostActivity.getIntent().getStringExtra("download").equalsIgnoreCase(suraNumber + "") && PlaybackGlobals.downloadQueued) {
                    PlaybackGlobals.downloadQueued = false;
                    play(false);
                }
            }

            playbackState = RealmHelper.open(appContext).V(PlayStateItem.class).c();

            Log.d("posisisurat", playbackState.get(0).getSuraNumber() + "");
            // A stored ayat index above -1 for this same sura means notification-driven playback
            // belongs here: the controls show and serviceSura takes that index, which switches the
            // buttons to broadcasts.
            if (playbackState.get(0).getAyatIndex() > -1 && playbackState.get(0).getSuraNumber() == suraNumber) {
                controlLayout.setVisibility(View.VISIBLE);
                serviceSura = playbackState.get(0).getAyatIndex();
            }

            // With an "isian" extra, serviceSura is taken from it instead, but only when the
            // stored ayat index equals the sura number.
            if (hostActivity.getIntent().getExtras().getString("isian") != null && playbackState.get(0).getAyatIndex() == suraNumber) {
                controlLayout.setVisibility(View.VISIBLE);
                serviceSura = Integer.parseInt(hostActivity.getIntent().getStringExtra("isian"));
            }

            if (PlaybackGlobals.paused) {
                Picasso.with(appContext).load(R.drawable.play).into(playButton);
            } else {
                Picasso.with(appContext).load(R.drawable.pause).into(playButton);
            }

            playbackState = RealmHelper.open(appContext).V(PlayStateItem.class).c();

            // The timer starts only for a stored index above 0, after timerTick is set to 0, with
            // this fragment and 300L twice.
            if (playbackState.get(0).getAyatIndex() > 0) {
                timerTick = 0;
                progressTimer = new PlaybackTimer(PlayerFragment.this, 300L, 300L).start();
            }
        }
    }

    /**
     * Called on the previously active fragment when another sura starts: stops its player, clears
     * its list and controls, writes verse -1, sura 0 and not playing to the stored record and
     * removes its notification. PlaybackGlobals.playing and SurahStatus are left for the new
     * playback to set.
     */
    public void resetPlayer() {

        Log.d("jalankan", "stop");
        continuePlaying = false;
        repeatCounter = 1;
        // stop() is called without the isPlaying check that stopPlayback makes.
        mediaPlayer.stop();

        if (currentAyat > 0) {
            ayatItems.get(currentAyat - 1).setStatus("");
            ayatListAdapter.d(currentAyat - 1);
        }

        clearAyatHighlights();
        currentAyat = 0;
        ayatListAdapter.c();
        ayatRecycler.g0(currentAyat);

        Picasso.with(appContext).load(R.drawable.pause).into(playButton);

        paused = false;
        PlaybackGlobals.paused = paused;
        controlLayout.setVisibility(View.GONE);
        pausePosition = 0;

        playbackState = RealmHelper.open(appContext).V(PlayStateItem.class).c();
        RealmHelper.open(appContext).c();
        playbackState.get(0).setCurrentAyat(-1);
        playbackState.get(0).setSuraNumber(0);
        playbackState.get(0).setPlaying(false);
        RealmHelper.open(appContext).G();
        cancelNotification(suraNumber + 47329);
    }

    @Override
    public void O() {
        // serviceSura goes back to -1, so later button taps act on the local player directly.
        E = true;
        serviceSura = -1;
    }

    public void stopPlayback() {
        // Remote mode hands the reset to the receiver's stop command; local mode does it here.
        if (serviceSura != -1) {
            Intent broadcastIntent = new Intent("com.alquran.ojelhtcmandiri.fragment.setup" + suraNumber);
            broadcastIntent.putExtra("command", "stop");
            hostActivity.sendBroadcast(broadcastIntent);
        } else {

            continuePlaying = false;

            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }

            if (currentAyat > 0) {
                ayatItems.get(currentAyat - 1).setStatus("");
                ayatListAdapter.d(currentAyat - 1);
            }

            clearAyatHighlights();
            currentAyat = 0;
            ayatListAdapter.c();
            ayatRecycler.g0(currentAyat);

            Picasso.with(appContext).load(R.drawable.pause).into(playButton);

            paused = false;
            PlaybackGlobals.paused = paused;
            controlLayout.setVisibility(View.GONE);
            pausePosition = 0;
            PlaybackGlobals.playing = false;

            // Local stop writes verse -1, sura 0 and playing false to the stored record, then
            // removes the notification with id suraNumber + 47329.
            d.a.y<PlayStateItem> state = RealmHelper.open(appContext).V(PlayStateItem.class).c();
            RealmHelper.open(appContext).c();
            state.get(0).setCurrentAyat(-1);
            state.get(0).setSuraNumber(0);
            state.get(0).setPlaying(false);
            RealmHelper.open(appContext).G();
            cancelNotification(suraNumber + 47329);
        }

        // In both modes a SurahStatus record, when present, stops repeating, and the round range
        // returns to the whole sura with a repeat limit of 1 and no chaining.
        SurahStatus read = (SurahStatus) RealmHelper.open(appContext).V(SurahStatus.class).d();
        if (read != null) {
            RealmHelper.open(appContext).c();
            read.setRepeating(false);
            RealmHelper.open(appContext).G();
            stopAtAyat = ayatCount;
            ayatRepeatLimit = 1;
            goNextSurah = false;
        }
    }

    /*********************************************************************************************
     * Handles the menu options.
     */
    @Override
    public boolean T(MenuItem item) {

        // The play item starts playback through play(false); the lompat item opens the jump
        // dialog; other items are ignored.
        switch (item.getItemId()) {
            case R.id.play:
                play(false);
                break;

            case R.id.lompat:
                showJumpDialog();
                break;

            default:
                break;
        }
        return false;
    }

    public void play(boolean playFromButton) {
        // With playFromButton false, starting the sura that is already playing only shows a toast;
        // a caller passing true restarts it.
        if (PlaybackGlobals.playing && (PlaybackGlobals.activeSuraId == suraNumber) && !playFromButton) {
            Toast.makeText(hostActivity, "Murotal masih berjalan.", Toast.LENGTH_SHORT).show();
        } else {

            // Any other active fragment is reset first, so only one sura plays at a time across
            // fragments.
            if (PlaybackGlobals.playing) {
                if (PlaybackGlobals.activeFragment != null) {
                    PlaybackGlobals.activeFragment.resetPlayer();
                }
            }

            reciterSettings = RealmHelper.open(appContext).V(AppSettings.class).c();

            RealmQuery query = RealmHelper.open(appContext).V(AyatData.class);
            query.b("sura", "" + suraNumber);
            ayatRecords = query.c();
            // The verse count is refreshed before playback so the completion and next limits use
            // the current records.
            ayatCount = ayatRecords.size();

            if (AyatLoader.isDownloaded("" + suraNumber, appContext)) {

                continuePlaying = true;
                startPlayback();
            } else {

                // continuePlaying is set before the prompt too, so once the download listener
                // starts playback, the completion callback keeps advancing.
                continuePlaying = true;
                showDownloadPrompt();
            }
        }
    }


    public void playAyat(int ayatIndex) {
        // Unlike play, a request for the sura already playing returns silently. Example: ayatIndex
        // 4 marks entry 3 and plays verse 4; 0 plays index 0 with no mark.
        if (PlaybackGlobals.playing && PlaybackGlobals.activeSuraId == suraNumber) {
            return;
        }

        if (PlaybackGlobals.playing) {
            if (PlaybackGlobals.activeFragment != null) {
                PlaybackGlobals.activeFragment.resetPlayer();
            }
        }

        currentAyat = ayatIndex;

        if (ayatIndex > 0) {
            ayatItems.get(ayatIndex - 1).setStatus("Aktif");
            ayatListAdapter.d(currentAyat - 1);
        }

        ayatListAdapter.c();

        reciterSettings = RealmHelper.open(appContext).V(AppSettings.class).c();

        RealmQuery query = RealmHelper.open(appContext).V(AyatData.class);
        query.b("sura", "" + suraNumber);
        ayatRecords = query.c();
        ayatCount = ayatRecords.size();

        if (AyatLoader.isDownloaded("" + suraNumber, appContext)) {

            continuePlaying = true;
            startPlayback();
        } else {

            continuePlaying = true;
            showDownloadPrompt();
        }
    }

    /**
     * Asks for a verse number and, through goToAyat, passes it to the recycler's g0; nothing is
     * played.
     */
    public void showJumpDialog() {
        dialog = new Dialog(hostActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);

        reciterSettings = RealmHelper.open(appContext).V(AppSettings.class).c();
        if (reciterSettings.get(0).getTheme().equalsIgnoreCase("Gelap")) {
            dialog.setContentView(R.layout.dialog_loncath);
        } else {
            dialog.setContentView(R.layout.dialog_loncat);
        }
        final EditText editText = (EditText) dialog.findViewById(R.id.editText);

        TextView textView = (TextView) dialog.findViewById(com.mopub.mobileads.base.R.id.text);

        // The count is queried again so the prompt and goToAyat's limit match the records; 7
        // verses give the hint "1-7".
        RealmQuery query = RealmHelper.open(appContext).V(AyatData.class);
        query.b("sura", "" + suraNumber);
        ayatRecords = query.c();
        ayatCount = ayatRecords.size();

        textView.setText("Masukan Nomor Ayat Antara 1-" + ayatCount);
        editText.setHint("1-" + ayatCount);

        Button okButton = (Button) dialog.findViewById(R.id.ok);
        Button cancelButton = (Button) dialog.findViewById(R.id.cancel);
        okButton.setOnClickListener(view -> goToAyat(editText, view));
        cancelButton.setOnClickListener(new DismissClickListener(this));

        dialog.show();
    }

    /**
     * Shown when play or playAyat finds that AyatLoader.isDownloaded returned false for this sura;
     * OK is handled by DownloadConfirmListener.
     */
    public void showDownloadPrompt() {
        dialog = new Dialog(hostActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);

        reciterSettings = RealmHelper.open(appContext).V(AppSettings.class).c();
        if (reciterSettings.get(0).getTheme().equalsIgnoreCase("Gelap")) {
            dialog.setContentView(R.layout.dialog_unduhh);
        } else {
            dialog.setContentView(R.layout.dialog_unduh);
        }
        final TextView editText = (TextView) dialog.findViewById(R.id.editText);
        reciterSettings = RealmHelper.open(appContext).V(AppSettings.class).c();
        // The message reads suraNames.get(suraNumber - 1), so the names must be loaded before this
        // runs.
        editText.setText("Audio Murrotal " + reciterSettings.get(0).getReciter() + " QS." + suraNames.get(suraNumber - 1) + " belum di download, download terlebih dahulu.");

        Button okButton = (Button) dialog.findViewById(R.id.ok);
        Button cancelButton = (Button) dialog.findViewById(R.id.cancel);
        okButton.setOnClickListener(new DownloadConfirmListener(this));
        cancelButton.setOnClickListener(new DismissClickListener(this));

        // A failing show is caught and reported with a toast instead of being thrown.
        try {
            dialog.show();
        } catch (Exception e) {
            Toast.makeText(appContext, "Surah belum terdownload", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Queues the file for one verse, numbered downloadIndex, for the current reciter and sura; the
     * listener's b calls this again for each following verse.
     */
    public void downloadAudio() {
        reciterSettings = RealmHelper.open(appContext).V(AppSettings.class).c();
        downloadManager = new c.k.a.j_2(4);

        String selectedReciterFolderName = "";
        if (reciterSettings.get(0).getReciter().equalsIgnoreCase("Hani Ar-Rifai")) {
            selectedReciterFolderName = "hani";
        } else if (reciterSettings.get(0).getReciter().equalsIgnoreCase("Mishary Rashid")) {
            selectedReciterFolderName = "mishary";
        } else if (reciterSettings.get(0).getReciter().equalsIgnoreCase("Fares Abbad")) {
            selectedReciterFolderName = "fares";
        } else if (reciterSettings.get(0).getReciter().equalsIgnoreCase("Mahmud Khalil Al-Husary")) {
            selectedReciterFolderName = "mahmud";
        } else if (reciterSettings.get(0).getReciter().equalsIgnoreCase("Maher Al-Muaqily")) {
            selectedReciterFolderName = "maher";
        } else if (reciterSettings.get(0).getReciter().equalsIgnoreCase("Saad Al-Ghamdi")) {
            selectedReciterFolderName = "saad";
        } else if (reciterSettings.get(0).getReciter().equalsIgnoreCase("Muhammad Jebril")) {
            selectedReciterFolderName = "muhammad";
        } else if (reciterSettings.get(0).getReciter().equalsIgnoreCase("Abdul Rahman Al-Sudais")) {
            selectedReciterFolderName = "abdul";
        }

        String chapterNumber;
        String ayatNumber;
        // The file name comes from downloadIndex, padded as in startPlayback: sura 2 and verse 5
        // give 002005.mp3.
        int currentAyatDownload = downloadIndex;
        int suraNumberDownload = suraNumber;

        if (suraNumberDownload > 99) {
            chapterNumber = "" + suraNumberDownload;
        } else if (suraNumberDownload > 9) {
            chapterNumber = "0" + suraNumberDownload;
        } else {
            chapterNumber = "00" + suraNumberDownload;
        }

        if (currentAyatDownload > 99) {
            ayatNumber = "" + currentAyatDownload;
        } else if (currentAyatDownload > 9) {
            ayatNumber = "0" + currentAyatDownload;
        } else {
            ayatNumber = "00" + currentAyatDownload;
        }

        // The remote file lies under a fixed base address, in the reciter folder, with the same
        // six-digit name as the local copy.
        Uri downloadUri = Uri.parse("https://audio.example/quranmp3/" + selectedReciterFolderName + "/" + chapterNumber + ayatNumber + ".mp3");
        Log.d("progress", "https://audio.example/quranmp3/" + selectedReciterFolderName + "/" + chapterNumber + ayatNumber + ".mp3");

        // Sets the shared audioSubfolder and resolves the storage root exactly as startPlayback
        // does, so the player looks up the file by the same path.
        audioSubfolder = "/" + selectedReciterFolderName + "/";

        File mediaStorageDir;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            mediaStorageDir = new File(appContext.getExternalFilesDir(null), audioSubfolder);
        } else {
            mediaStorageDir = new File(appContext.getFilesDir(), audioSubfolder);
        }

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs();
            try {
                mediaStorageDir.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        String fileName = chapterNumber + ayatNumber + ".mp3";

        Log.d("DraviTix", "path: " + mediaStorageDir + "/" + fileName);

        File destFile = new File(mediaStorageDir + "/" + fileName);

        // The empty destination file is created before the request is queued.
        try {
            destFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        Uri destinationUri = Uri.fromFile(destFile);

        // The request gets the source Uri, the destination Uri, the values 3 and "Download3", and
        // downloadListener through its one-letter setters.
        c.k.a.c_2 downloadRequest = new c.k.a.c_2(downloadUri);
        downloadRequest.e(destinationUri);
        downloadRequest.g(3);
        downloadRequest.f("Download3");
        downloadRequest.j(downloadListener);

        // A request is queued only when b for the current downloadId returns 64; the value a
        // returns then becomes downloadId.
        if (downloadManager.b(downloadId) == 64) {
            downloadId = downloadManager.a(downloadRequest);
        }
    }

    /**
     * Callers pass suraNumber + 47329, the id showMediaNotification posts under.
     */
    public void cancelNotification(int notificationId) {
        ((NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(notificationId);
    }

    /**
     * Chains the verse downloads one after another and keeps the download dialog's bar and percent
     * text current.
     */
    public class DownloadProgressListener implements c.k.a.h_2 {

        @Override
        public void a(c.k.a.c_2 downloadRequest, int errorCode, String errorMessage) {
            // On failure c() is called on the manager, the dialog closes and a toast appears; no
            // further verse is requested and playback does not start.
            Log.d("progress", "failed");
            downloadManager.c();
            dialog.dismiss();
            Toast.makeText(appContext, "Download gagal.", Toast.LENGTH_LONG).show();
        }

        @Override
        public void b(c.k.a.c_2 downloadRequest) {
            Log.d("progress", "finish");
            // After verse n finishes, n + 1 is requested while n is below ayatCount; after the
            // last verse the dialog closes and startPlayback opens the current track.
            if (downloadIndex < ayatCount) {
                downloadManager.c();
                downloadIndex++;
                downloadAudio();
            } else {
                downloadManager.c();
                dialog.dismiss();
                startPlayback();
            }

            // Progress is counted in hundredths of a verse: with 7 verses, finishing verse 1
            // raises downloadIndex to 2, giving 200 / 7 = 28 percent; after the last verse 700 / 7
            // gives 100.
            downloadProgress = downloadIndex * 100;
            int downloadPercent = downloadProgress / ayatCount;
            if (downloadPercent > 100) {
                downloadPercent = 100;
            }

            // The bar only moves forward; a lower percent from the other callback is ignored.
            if (downloadPercent >= progressBar.getProgress()) {
                progressBar.setProgress(downloadPercent);
                percentText.setText(downloadPercent + "%");
            }
        }

        @Override
        public void c(c.k.a.c_2 downloadRequest, long totalBytes, long downloadedBytes, int progress) {
            // Each progress event adds one hundredth: from 200 with 7 verses, seven events give
            // 207 / 7 = 29 percent. The clamp keeps the text at 100 or below.
            downloadProgress++;
            int downloadPercent = downloadProgress / ayatCount;
            if (downloadPercent > 100) {
                downloadPercent = 100;
            }

            if (downloadPercent >= progressBar.getProgress()) {
                progressBar.setProgress(downloadPercent);
                percentText.setText(downloadPercent + "%");
            }
            Log.d("progress", "" + progress);
        }
    }

    private void goToAyat(EditText editText, View args) {
        // The field takes digits only; with none, OK leaves the dialog open.
        if (editText.getText().toString().isEmpty()) {
            return;
        }
        // Above ayatCount only a toast appears and the dialog stays open. Exactly ayatCount passes
        // the adapter's a() - 1 to g0; a smaller number n passes n - 1, e.g. 5 gives 4.
        if (Integer.parseInt(editText.getText().toString()) > ayatCount) {
            Toast.makeText(appContext, "Nomor ayat melebihi batas", Toast.LENGTH_SHORT).show();
        } else {
            if (Integer.parseInt(editText.getText().toString()) == ayatCount) {
                Log.d("ukuran", "" + ayatRecycler.getHeight());
                Log.d("ukuran", "" + ayatRecycler.getScrollBarSize());
                Log.d("ukuran", "" + ayatRecycler.getScrollX());
                Log.d("ukuran", "" + ayatRecycler.getScrollY());

                dialog.dismiss();
                ayatRecycler.g0(ayatListAdapter.a() - 1);
            } else {

                dialog.dismiss();
                ayatRecycler.g0(Integer.parseInt(editText.getText().toString()) - 1);
            }
        }
    }
}
