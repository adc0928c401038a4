package yj

import app.feature.report.DownloadReportRepositoryImpl

/** The report download, as the download worker reaches it. */
class DownloadApi(val api: DownloadReportRepositoryImpl)
