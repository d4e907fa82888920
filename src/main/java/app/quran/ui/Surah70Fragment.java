/*
 * Supplies fixed answers to five inherited hooks and adds no other members, so the class carries
 * no state between calls.
 */
package app.quran.ui;

/**
 * Binds PlayerFragment to sura 70, with 44 ayat, index hint 0 and default tasks.
 */
public class Surah70Fragment extends PlayerFragment {

    @Override
    public int getSuraId() {
        return 70;
    }

    @Override
    public int getSuraIndexHint() {
        return 0;
    }

    @Override
    public int getAyatTotal() {
        return 44;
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
