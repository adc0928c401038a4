package preferences;

/**
 * Argument order differs between methods: putInt2 and putLong2 take the value first, while the
 * others take the key first.
 */
public interface PrefsWriter {
    /**
     * Stores a boolean in the preferences, using the given [key].
     */
    void putBoolean2(String key, boolean value);

    /**
     * Stores an integer in the preferences, using the given [key].
     */
    void putInt2(int value, String key);

    /**
     * Stores a string in the preferences, using the given [key].
     */
    void putString2(String key, String value);

    /**
     * Stores a long in the preferences, using the given [key].
     */
    void putLong2(long value, String key);
}
