package yj

import app.feature.report.ReportsRepository

/** The report submission, as the download worker reaches it. */
class RepositoryLocator(val reportsApi: ReportsRepository)
