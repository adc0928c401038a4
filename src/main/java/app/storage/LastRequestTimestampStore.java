package app.storage;

public interface LastRequestTimestampStore {
    void save(String timestamp);
    String load();
    void clear();

    // as the minute sync names them: the time of the last CGM-values request

    default String get() {
        return load();
    }

    default void save(java.time.ZonedDateTime time) {
        // Stored as SystemClock.format text, so load returns that String, not a ZonedDateTime.
        save(app.time.SystemClock.format(time));
    }
}
