package app.data;

public class DetailedRecord {
    public String title;
    public String subtitle;
    public String note;
    public String detail;
    public String footer;;
    public String status;

    public DetailedRecord(String title, String subtitle, String note, String detail, String footer) {
        this.title = title;
        this.subtitle = subtitle;
        this.note = note;
        this.detail = detail;
        this.footer = footer;
        // status starts as an empty string until setStatus replaces it; setStatus also accepts null.
        this.status = "";
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
