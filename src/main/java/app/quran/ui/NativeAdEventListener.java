package app.quran.ui;

/**
 * Ignores the hadith list's ad events; a failed load leaves the placeholder empty.
 */
public class NativeAdEventListener extends c.e.b.b.a.c_2 {
    public NativeAdEventListener(SurahListFragment host) {
    }
}
