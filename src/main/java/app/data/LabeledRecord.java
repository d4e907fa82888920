/*
 * Holds title, subtitle and note; the constructor's first two arguments are accepted but not
 * stored.
 */
package app.data;

public class LabeledRecord {
    public String title;
    public String subtitle;
    public String note;

    public LabeledRecord(String surah, String artis, String title, String subtitle , String note) {
        this.title = title;
        this.subtitle = subtitle;
        this.note = note;
    }
}
