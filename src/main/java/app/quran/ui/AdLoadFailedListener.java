package app.quran.ui;

/**
 * Ignores the surah list's ad events; a failed load leaves the placeholder empty.
 */
public class AdLoadFailedListener extends c.e.b.b.a.c_2 {
    public AdLoadFailedListener(SurahFragment host) {
    }
}
