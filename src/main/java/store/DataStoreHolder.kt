package store

import app.holder3.GetPatternCountlyEventTimestampUseCase
import app.settings.TimestampStore

/** The pattern details' "get countly event timestamp" use case as app.di3.ReportViewModelFactory2 resolves it. */
class DataStoreHolder(timestampStore: TimestampStore) : GetPatternCountlyEventTimestampUseCase(timestampStore)
