/*
 * Holds a title, a Boolean flag that may be null, and a note.
 */
package app.data;

public class FlaggedRecord {
    public String title;
    public Boolean flag;
    public String  note;

    public FlaggedRecord(String title, Boolean bool, String note) {
        this.title = title;
        this.flag = bool;
        this.note = note;
    }
}
