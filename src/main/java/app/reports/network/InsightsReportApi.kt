package app.reports.network

/** The insights report service on the mulesoft Retrofit (the app calls none of its endpoints yet). */
interface InsightsReportApi
