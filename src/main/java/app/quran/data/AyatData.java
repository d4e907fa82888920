package app.quran.data;

import io.realm.RealmObject;

/**
 * One ayat. The sura number is kept as text, because queries match it as a string column.
 */
public class AyatData extends RealmObject {
    private String sura;
    private int number;
    private String text;
    private String translation;

    public AyatData(String sura, int number, String text, String translation) {
        this.sura = sura;
        this.number = number;
        this.text = text;
        this.translation = translation;
    }

    public String getSura() { return sura; }

    public int getNumber() { return number; }

    public String getText() { return text; }

    public String getTranslation() { return translation; }
}
