/*
 * Holds a title and subtitle with an optional Class reference; the two-argument constructor leaves
 * type null.
 */
package app.data;

public class ClassRecord {
    public String title;
    public String subtitle;
    public Class<?> type;

    public ClassRecord(String title, String subtitle, Class<?> type) {
        this.title = title;
        this.subtitle = subtitle;
        this.type = type;
    }

    public ClassRecord(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
