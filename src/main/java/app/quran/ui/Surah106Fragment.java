/*
 * Fills PlayerFragment's abstract hooks with constants for this sura. The getters read no fields,
 * so every call yields the same values.
 */
package app.quran.ui;

/**
 * Binds PlayerFragment to sura 106, with 4 ayat, index hint 0 and default tasks.
 */
public class Surah106Fragment extends PlayerFragment {

    @Override
    public int getSuraId() {
        return 106;
    }

    @Override
    public int getSuraIndexHint() {
        return 0;
    }

    @Override
    public int getAyatTotal() {
        return 4;
    }

    /**
     * Creates a new task on each call; nothing is cached here.
     */
    @Override
    public LoadDataTask createLoadTask() {
        return new LoadDataTask();
    }

    @Override
    public DownloadProgressListener createDownloadListener() {
        return new DownloadProgressListener();
    }
}
