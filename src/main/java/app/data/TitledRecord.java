/*
 * Holds title, subtitle and note; the leading header constructor argument is dropped, so the next
 * three fill the fields.
 */
package app.data;

public class TitledRecord {
    public String title;
    public String subtitle;
    public String note;

    public TitledRecord(String header, String title, String subtitle, String note) {
        this.title = title;
        this.subtitle = subtitle;
        this.note = note;
    }
}
