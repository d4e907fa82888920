package app.page;

/**
 * A text entry of a page, placed at (x, y).
 */
public class TextEntry {
    public final String text;
    public final int x;
    public final int y;

    public TextEntry(String text, int x, int y) {
        this.text = text;
        this.x = x;
        this.y = y;
    }

    public static TextEntry create(String text, int x, int y) {
        return new TextEntry(text, x, y);
    }
}
