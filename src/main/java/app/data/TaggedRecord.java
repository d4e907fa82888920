/*
 * Holds three strings, title, subtitle and note, assigned directly from the constructor arguments.
 */
package app.data;

public class TaggedRecord {
    public String title;
    public String subtitle;
    public String note;

    public TaggedRecord(String title, String subtitle, String note) {
        this.title = title;
        this.subtitle = subtitle;
        this.note = note;
    }
}
