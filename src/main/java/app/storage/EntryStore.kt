package app.storage

/** EntryRepositoryImpl's local store: the logbook entries' store that app.di6 gives it. */
typealias EntryStore = transactions.EntryValueTransactionSource
