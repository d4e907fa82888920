/*
 * Specializes PlayerFragment only by overriding five methods with constant answers; with no state
 * held, the order of calls on these methods makes no difference.
 */
package app.quran.ui;

/**
 * Binds PlayerFragment to sura 57, with 29 ayat, index hint 0 and default tasks.
 */
public class Surah57Fragment extends PlayerFragment {

    @Override
    public int getSuraId() {
        return 57;
    }

    @Override
    public int getSuraIndexHint() {
        return 0;
    }

    @Override
    public int getAyatTotal() {
        return 29;
    }

    /**
     * Nothing is cached here: every invocation returns a distinct LoadDataTask instance.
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
