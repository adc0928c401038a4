package app.storage;

public interface LastRequestTimestampStore {
    void save(String timestamp);
    String load();
    void clear();
}
