/*
 * Supplies the sura-specific values that the PlayerFragment base reads through these overrides.
 * Each factory call builds a new LoadDataTask or DownloadProgressListener, so no instance is
 * shared between calls or pages.
 */
package app.quran.ui;

/**
 * Binds PlayerFragment to sura 9, with 129 ayat, index hint 0 and default tasks.
 */
public class Surah9Fragment extends PlayerFragment {

    @Override
    public int getSuraId() {
        return 9;
    }

    @Override
    public int getSuraIndexHint() {
        return 0;
    }

    @Override
    public int getAyatTotal() {
        return 129;
    }

    @Override
    public LoadDataTask createLoadTask() {
        return new LoadDataTask();
    }

    @Override
    public DownloadProgressListener createDownloadListener() {
        return new DownloadProgressListener();
    }
}
