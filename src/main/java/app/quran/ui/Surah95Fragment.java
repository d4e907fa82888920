/*
 * Supplies the sura-specific values that the PlayerFragment base reads through these overrides.
 * Each factory call builds a new LoadDataTask or DownloadProgressListener, so no instance is
 * shared between calls or pages.
 */
package app.quran.ui;

/**
 * Binds PlayerFragment to sura 95, with 8 ayat, index hint 0 and default tasks.
 */
public class Surah95Fragment extends PlayerFragment {

    @Override
    public int getSuraId() {
        return 95;
    }

    @Override
    public int getSuraIndexHint() {
        return 0;
    }

    @Override
    public int getAyatTotal() {
        return 8;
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
