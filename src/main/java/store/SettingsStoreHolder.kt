package store

import app.holder3.SavePatternCountlyEventTimestampUseCase
import app.settings.TimestampStore

/** The pattern details' "save countly event timestamp" use case as app.di3.ReportViewModelFactory2 resolves it. */
class SettingsStoreHolder(timestampStore: TimestampStore) : SavePatternCountlyEventTimestampUseCase(timestampStore)
