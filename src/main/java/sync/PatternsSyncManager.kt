package sync

import app.analytics.AnalyticsTracker
import app.jobs.JobTracker
import config.BuildConfigProvider

/** The [SyncManager] that app.di6 builds for the patterns and their notes. */
class PatternsSyncManager(
    useCases: PatternsSyncUseCaseHolder,
    jobTracker: JobTracker,
    buildConfigProvider: BuildConfigProvider,
    analytics: AnalyticsTracker,
) : SyncManager(useCases, jobTracker, buildConfigProvider, analytics)
