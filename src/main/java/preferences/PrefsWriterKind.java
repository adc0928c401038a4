/*
 * Four stateless singleton marker classes, one for each value type PrefsWriter stores: boolean,
 * int, string and long. Each kind exposes one shared INSTANCE, created when its class is
 * initialised, so callers can refer to a kind without allocating.
 */
package preferences;

/**
 * Marker kinds for the supported preference write operations.
 */
public interface PrefsWriterKind {
    public static final class BooleanWriterKind implements PrefsWriterKind {
        public static final preferences.PrefsWriterKind.BooleanWriterKind INSTANCE = new preferences.PrefsWriterKind.BooleanWriterKind();
    }

    public static final class IntWriterKind implements PrefsWriterKind {
        public static final preferences.PrefsWriterKind.IntWriterKind INSTANCE = new preferences.PrefsWriterKind.IntWriterKind();
    }

    public static final class StringWriterKind implements PrefsWriterKind {
        public static final preferences.PrefsWriterKind.StringWriterKind INSTANCE = new preferences.PrefsWriterKind.StringWriterKind();
    }

    public static final class LongWriterKind implements PrefsWriterKind {
        public static final preferences.PrefsWriterKind.LongWriterKind INSTANCE = new preferences.PrefsWriterKind.LongWriterKind();
    }
}
