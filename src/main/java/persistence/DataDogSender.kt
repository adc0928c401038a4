package persistence

import preferences.PrefsWriterKind
import preferences.SharedPrefsWriter

/** The user monitoring's (Datadog) entries in the preferences. */
object DataDogSender {

    /** Drops the user monitoring [entries] (key and kind) from [writer], so that they are taken anew for the next user. */
    fun send(writer: SharedPrefsWriter, entries: Map<String, PrefsWriterKind>) {
        // Only the keys are used and the kinds are ignored. An empty map removes nothing.
        entries.keys.forEach(writer::remove2)
    }
}
