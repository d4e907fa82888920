/*
 * PlayerFragment variant with sura id 30, index hint 0 and ayat total 60. Each create call returns
 * a new LoadDataTask or DownloadProgressListener.
 */
package app.quran.ui;

public class PlayerConfigTwo extends PlayerFragment {
    @Override
    public LoadDataTask createLoadTask() {
        return new LoadDataTask();
    }

    @Override
    public DownloadProgressListener createDownloadListener() {
        return new DownloadProgressListener();
    }

    @Override
    public int getSuraId() {
        return 30;
    }

    @Override
    public int getSuraIndexHint() {
        return 0;
    }

    @Override
    public int getAyatTotal() {
        return 60;
    }
}
