/*
 * Overrides five PlayerFragment methods, each returning either a literal or a newly built object,
 * and keeps no fields of its own.
 */
package app.quran.ui;

/**
 * Binds PlayerFragment to sura 52, with 49 ayat, index hint 0 and default tasks.
 */
public class Surah52Fragment extends PlayerFragment {

    @Override
    public int getSuraId() {
        return 52;
    }

    @Override
    public int getSuraIndexHint() {
        return 0;
    }

    @Override
    public int getAyatTotal() {
        return 49;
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
