/*
 * Holds a title and a subtitle, each set once by the constructor.
 */
package app.data;

public class TextPair {
    public String title;
    public String subtitle;

    public TextPair(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
