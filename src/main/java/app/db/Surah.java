package app.db;

import io.realm.RealmObject;

/**
 * One surah: its number as text ("1".."114") and its name.
 */
public class Surah extends RealmObject {
    private String id;
    private String name;

    public Surah(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() { return id; }

    public String getName() { return name; }
}
