/*
 * Holds title, subtitle and note; the fourth constructor argument, audio, is not kept.
 */
package app.data;

public class TextQuad {
    public String title;
    public String subtitle;
    public String note;

    public TextQuad(String title, String subtitle, String note, String audio) {
        this.title = title;
        this.subtitle = subtitle;
        this.note = note;
    }
}
