/*
 * Holds a title and subtitle string pair given at construction.
 */
package app.data;

public class SimplePair {
    public String title;
    public String subtitle;

    public SimplePair(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
