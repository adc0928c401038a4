/*
 * Reads and writes the time of the last patterns call, kept as a string.
 */
package app.storage4;

public interface LastPatternsCallStore {

    void setTimestamp(String timestamp);

    String get();
}
