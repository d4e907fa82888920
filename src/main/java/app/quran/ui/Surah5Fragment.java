/*
 * Supplies fixed answers to five inherited hooks and adds no other members, so the class carries
 * no state between calls.
 */
package app.quran.ui;

/**
 * Binds PlayerFragment to sura 5, with 120 ayat, index hint 0 and default tasks.
 */
public class Surah5Fragment extends PlayerFragment {

    @Override
    public int getSuraId() {
        return 5;
    }

    @Override
    public int getSuraIndexHint() {
        return 0;
    }

    @Override
    public int getAyatTotal() {
        return 120;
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
