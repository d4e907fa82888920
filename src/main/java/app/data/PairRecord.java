/*
 * Holds two strings, title and subtitle, assigned from the constructor.
 */
package app.data;

public class PairRecord {
    public String title;
    public String subtitle;

    public PairRecord(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
