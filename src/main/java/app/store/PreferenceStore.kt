package app.store

import preferences.SharedPrefsWriter

/** Keeps the signed-in user's info (names, e-mail, ids, country) as JSON in the encrypted preferences. */
class PreferenceStore(private val preferences: SharedPrefsWriter)
