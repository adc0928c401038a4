package app.cleanup

import preferences.SharedPrefsWriter
import sthp.transaction.TransactionRunner

/** What the clean-up empties: the three preference files and the Realm database. */
data class CleanUpDataSourceHolderData(
    @JvmField val glucoPrefs: SharedPrefsWriter,
    @JvmField val secureGlucoPrefs: SharedPrefsWriter,
    @JvmField val secureRealmKeyPrefs: SharedPrefsWriter,
    @JvmField val database: TransactionRunner,
)
