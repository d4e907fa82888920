package app.quran.state;

import app.quran.ui.PlayerFragment;

/**
 * Playback state shared by all surah pages and the screens that start them.
 */
public class PlaybackGlobals {
    public static Boolean paused = false;
    public static boolean playing;
    public static int activeSuraId;
    public static PlayerFragment activeFragment;
    /** The application id; notification actions and RemoteViews use it. */
    public static String packagePrefix = "com.alquran.ojelhtcmandiri";
    public static String appId = packagePrefix;
    /** Set when SuratActivity is opened with a "download" extra; the page of that sura plays once. */
    public static boolean downloadQueued;
}
