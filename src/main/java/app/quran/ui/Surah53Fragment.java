/*
 * Supplies fixed answers to five inherited hooks and adds no other members, so the class carries
 * no state between calls.
 */
package app.quran.ui;

/**
 * Binds PlayerFragment to sura 53, with 62 ayat, index hint 0 and default tasks.
 */
public class Surah53Fragment extends PlayerFragment {

    @Override
    public int getSuraId() {
        return 53;
    }

    @Override
    public int getSuraIndexHint() {
        return 0;
    }

    @Override
    public int getAyatTotal() {
        return 62;
    }

    @Override
    public LoadDataTask createLoadTask() {
        return new LoadDataTask();
    }

    /**
     * Like the load task, the listener is newly constructed per call and never stored in a field.
     */
    @Override
    public DownloadProgressListener createDownloadListener() {
        return new DownloadProgressListener();
    }
}
