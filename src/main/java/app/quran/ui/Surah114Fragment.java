/*
 * Sets up the shared PlayerFragment for sura 114 with 6 ayat and index hint 0, using fresh
 * LoadDataTask and DownloadProgressListener instances.
 */
package app.quran.ui;

public class Surah114Fragment extends PlayerFragment {
    @Override
    public PlayerFragment.LoadDataTask createLoadTask() {
        return new LoadDataTask();
    }

    @Override
    public DownloadProgressListener createDownloadListener() {
        return new DownloadProgressListener();
    }

    @Override
    public int getSuraId() { return 114;}

    @Override
    public int getSuraIndexHint() { return 0;}

    @Override
    public int getAyatTotal() { return 6;}
}
