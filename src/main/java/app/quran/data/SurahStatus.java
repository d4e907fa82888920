/*
 * A Realm model that setRange fills in one call and that setActive or setRepeating switch on and
 * off. DialogOkListener stores every number here as one-based.
 */
package app.quran.data;

import io.realm.RealmObject;

/**
 * The stored repeat range: from startSurah:startAyat to endSurah:endAyat, each ayat played
 * ayatRepeat times and the whole range repeatCount times, while active.
 */
public class SurahStatus extends RealmObject {
    private int startSurah;
    private int startAyat;
    private int endSurah;
    private int endAyat;
    private int ayatRepeat;
    private int repeatCount;
    private boolean active;

    /**
     * Sets the six numbers without checks and leaves active as it was, so callers must turn
     * repeating on separately.
     */
    public void setRange(int startSurah, int startAyat, int endSurah, int endAyat, int ayatRepeat, int repeatCount) {
        this.startSurah = startSurah;
        this.startAyat = startAyat;
        this.endSurah = endSurah;
        this.endAyat = endAyat;
        this.ayatRepeat = ayatRepeat;
        this.repeatCount = repeatCount;
    }

    public int getStartSurah() { return startSurah; }

    /**
     * Returns the same value as getStartSurah.
     */
    public int getRepeatSurah() { return startSurah; }

    public int getStartAyat() { return startAyat; }

    public int getEndSurah() { return endSurah; }

    public int getEndAyat() { return endAyat; }

    public int getAyatRepeat() { return ayatRepeat; }

    public int getRepeatCount() { return repeatCount; }

    public boolean isActive() { return active; }

    public void setActive(boolean active) { this.active = active; }

    /**
     * Writes the same flag as setActive.
     */
    public void setRepeating(boolean repeating) { this.active = repeating; }
}
