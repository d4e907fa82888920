/*
 * Holds a title and subtitle pair, both set by the constructor.
 */
package app.data;

public class NamedPair {
    public String title;
    public String subtitle;

    public NamedPair(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
