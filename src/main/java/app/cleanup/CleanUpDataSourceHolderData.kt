package app.cleanup

import preferences.SharedPrefsWriter
import sthp.transaction.TransactionRunner

/** What a clean-up empties: the preference files and the local database. */
class CleanUpDataSourceHolderData(
    @JvmField val preferences: SharedPrefsWriter,
    @JvmField val securePreferences: SharedPrefsWriter,
    @JvmField val realmKeyPreferences: SharedPrefsWriter,
    @JvmField val database: TransactionRunner,
)
