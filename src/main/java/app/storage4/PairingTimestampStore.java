/*
 * Reads and writes the user's first pairing time as a string.
 */
package app.storage4;

public interface PairingTimestampStore {

    String getTimestamp();

    void setTimestamp(String timestamp);
}
