/*
 * Fills in all five PlayerFragment hooks with literal returns and declares no fields, so every
 * instance of this class answers identically.
 */
package app.quran.ui;

/**
 * Binds PlayerFragment to sura 60, with 13 ayat, index hint 0 and default tasks.
 */
public class Surah60Fragment extends PlayerFragment {

    @Override
    public int getSuraId() {
        return 60;
    }

    @Override
    public int getSuraIndexHint() {
        return 0;
    }

    @Override
    public int getAyatTotal() {
        return 13;
    }

    /**
     * Each call constructs a new task, so repeated calls never hand back the same object.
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
