package glucose

/** The dashboard's name (DashboardFragment) for where the latest CGM value lies. */
typealias CgmRange = app.range.Range
