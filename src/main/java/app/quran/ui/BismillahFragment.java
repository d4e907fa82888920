/*
 * Each override returns a fixed value, so this page always plays sura 1 with 7 ayat. The task and
 * listener factories return a fresh default instance on every call.
 */
package app.quran.ui;

/**
 * Binds PlayerFragment to sura 1, with 7 ayat, index hint 0 and default tasks.
 */
public class BismillahFragment extends PlayerFragment {

    @Override
    public int getSuraId() {
        return 1;
    }

    @Override
    public int getSuraIndexHint() {
        return 0;
    }

    @Override
    public int getAyatTotal() {
        return 7;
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
