package diary

/** The logbook entry that EntryDetailsFragment shows: entrydetails.DiaryEntry, which the day screen's navigator builds. */
typealias DiaryEntry = entrydetails.DiaryEntry
