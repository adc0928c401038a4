package app.reports.network

/** The clinical report service on the mulesoft Retrofit without client secret (the app calls none of its endpoints yet). */
interface ClinicalReportApi
