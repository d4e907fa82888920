/*
 * A Realm model holding four user choices that the public constructor fills at once. Each setter
 * just assigns its field, so values outside the names AyatLoader lists are stored as given.
 */
package app.quran.data;

import io.realm.RealmObject;

/**
 * The single settings row. Screens read the theme under three names.
 */
public class AppSettings extends RealmObject {
    /**
     * getTheme, getThemeName and getThemeMode all read this one field, so setTheme changes what
     * each of them returns.
     */
    private String theme;
    private String reciter;
    private String displayMode;
    private boolean optionEnabled;

    public AppSettings(String theme, String reciter, String displayMode, boolean optionEnabled) {
        this.theme = theme;
        this.reciter = reciter;
        this.displayMode = displayMode;
        this.optionEnabled = optionEnabled;
    }

    public String getTheme() { return theme; }

    public String getThemeName() { return theme; }

    public String getThemeMode() { return theme; }

    public String getReciter() { return reciter; }

    public String getDisplayMode() { return displayMode; }

    public boolean isOptionEnabled() { return optionEnabled; }

    public void setTheme(String theme) { this.theme = theme; }

    public void setReciter(String reciter) { this.reciter = reciter; }

    public void setDisplayMode(String displayMode) { this.displayMode = displayMode; }

    public void setOptionEnabled(boolean optionEnabled) { this.optionEnabled = optionEnabled; }
}
