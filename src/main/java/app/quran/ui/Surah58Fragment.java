/*
 * Sets up the shared PlayerFragment for sura 58 with 22 ayat and index hint 0, using fresh
 * LoadDataTask and DownloadProgressListener instances.
 */
package app.quran.ui;

public class Surah58Fragment extends PlayerFragment {
    @Override
    public PlayerFragment.LoadDataTask createLoadTask() {
        return new LoadDataTask();
    }

    @Override
    public DownloadProgressListener createDownloadListener() {
        return new DownloadProgressListener();
    }

    @Override
    public int getSuraId() { return 58;}

    @Override
    public int getSuraIndexHint() { return 0;}

    @Override
    public int getAyatTotal() { return 22;}
}
