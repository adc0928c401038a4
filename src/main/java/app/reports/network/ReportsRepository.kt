package app.reports.network

/** The reports repository over the insights and clinical report services. */
class ReportsRepository(val insightsReportApi: InsightsReportApi, val clinicalReportApi: ClinicalReportApi)
