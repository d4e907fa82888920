/*
 * Overrides five PlayerFragment methods, each returning either a literal or a newly built object,
 * and keeps no fields of its own.
 */
package app.quran.ui;

/**
 * Binds PlayerFragment to sura 59, with 24 ayat, index hint 0 and default tasks.
 */
public class Surah59Fragment extends PlayerFragment {

    @Override
    public int getSuraId() {
        return 59;
    }

    @Override
    public int getSuraIndexHint() {
        return 0;
    }

    @Override
    public int getAyatTotal() {
        return 24;
    }

    /**
     * LoadDataTask is the nested type inherited from PlayerFragment, and a new instance is made on
     * every call.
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
