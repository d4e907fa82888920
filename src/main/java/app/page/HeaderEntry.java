package app.page;

/**
 * A heading entry of a page, placed at (x, y).
 */
public class HeaderEntry extends TextEntry {
    public HeaderEntry(String text, int x, int y) {
        super(text, x, y);
    }

    public static HeaderEntry create(String text, int x, int y) {
        return new HeaderEntry(text, x, y);
    }
}
