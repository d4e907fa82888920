/*
 * Fills PlayerFragment's abstract hooks with constants for this sura. The getters read no fields,
 * so every call yields the same values.
 */
package app.quran.ui;

/**
 * Binds PlayerFragment to sura 104, with 9 ayat, index hint 0 and default tasks.
 */
public class Surah104Fragment extends PlayerFragment {

    @Override
    public int getSuraId() {
        return 104;
    }

    @Override
    public int getSuraIndexHint() {
        return 0;
    }

    @Override
    public int getAyatTotal() {
        return 9;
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
