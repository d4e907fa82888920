/*
 * PlayerFragment variant with sura id 111, index hint 0 and ayat total 5. Each create call returns
 * a new LoadDataTask or PlayerFragment.DownloadProgressListener.
 */
package app.quran.ui;

public class PlayerConfigFive extends PlayerFragment {
    @Override
    public LoadDataTask createLoadTask() {
        return new LoadDataTask();
    }

    @Override
    public PlayerFragment.DownloadProgressListener createDownloadListener() {
        return new PlayerFragment.DownloadProgressListener();
    }

    @Override
    public int getSuraId() {
        return 111;
    }

    @Override
    public int getSuraIndexHint() {
        return 0;
    }

    @Override
    public int getAyatTotal() {
        return 5;
    }
}
