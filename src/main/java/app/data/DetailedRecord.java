package app.data;

public class DetailedRecord {
    public String title;
    public String subtitle;
    public String note;
    public String detail;
    public String footer;;
    public String extra;

    public DetailedRecord(String title, String subtitle, String note, String detail, String footer) {
        this.title = title;
        this.subtitle = subtitle;
        this.note = note;
        this.detail = detail;
        this.footer = footer;
        // extra starts as an empty string until setExtra replaces it; setExtra also accepts null.
        this.extra = "";
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
