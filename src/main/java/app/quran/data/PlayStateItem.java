package app.quran.data;

import io.realm.RealmObject;

/**
 * The single playback state row: the current ayat and the sura playing. The sura is -1 (or 0
 * after a reset) when nothing plays; some callers read it as the "ayat index".
 */
public class PlayStateItem extends RealmObject {
    private int currentAyat;
    private int suraNumber = -1;
    private boolean playing;
    private boolean paused;
    private int playCount;

    public int getCurrentAyat() { return currentAyat; }

    public int getAyatNumber() { return currentAyat; }

    public void setCurrentAyat(int currentAyat) { this.currentAyat = currentAyat; }

    public void setAyatNumber(int ayatNumber) { this.currentAyat = ayatNumber; }

    public int getSuraNumber() { return suraNumber; }

    public int getAyatIndex() { return suraNumber; }

    public void setSuraNumber(int suraNumber) { this.suraNumber = suraNumber; }

    public void setAyatIndex(int ayatIndex) { this.suraNumber = ayatIndex; }

    public void setPlaying(boolean playing) { this.playing = playing; }

    public void setPaused(boolean paused) { this.paused = paused; }

    public void setPlayCount(int playCount) { this.playCount = playCount; }
}
