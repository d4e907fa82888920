/*
 * Holds title, subtitle and note; the constructor's fourth argument is accepted but not stored.
 */
package app.data;

public class QuadRecord {
    public String title;
    public String subtitle;
    public String note;

    public QuadRecord(String title, String subtitle, String note,String surah) {
        this.title = title;
        this.subtitle = subtitle;
        this.note = note;
    }
}
