package app.data;

public class ClassRecord {
    public String title;
    public String subtitle;
    /**
     * type stays null when the two-argument constructor is used.
     */
    public Class<?> type;

    public ClassRecord(String title, String subtitle, Class<?> type) {
        this.title = subtitle;
        this.subtitle = title;
        this.type = type;
    }

    public ClassRecord(String title, String subtitle) {
        this.title = subtitle;
        this.subtitle = title;
    }
}
