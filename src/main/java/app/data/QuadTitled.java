/*
 * Holds title, subtitle, note and detail; the leading header argument is not stored, and the
 * remaining four arguments fill the fields in order.
 */
package app.data;

public class QuadTitled {
    public String title;
    public String subtitle;
    public String note;
    public String detail;

    public QuadTitled(String header, String title, String subtitle, String note, String detail) {
        this.title = title;
        this.subtitle = subtitle;
        this.note = note;
        this.detail = detail;
    }
}
