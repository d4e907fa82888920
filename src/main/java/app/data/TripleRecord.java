/*
 * Holds title, subtitle and note strings, each assigned from the matching constructor argument.
 */
package app.data;

public class TripleRecord {
    public String title;
    public String subtitle;
    public String note;

    public TripleRecord(String title, String subtitle, String note) {
        this.title = title;
        this.subtitle = subtitle;
        this.note = note;
    }
}
