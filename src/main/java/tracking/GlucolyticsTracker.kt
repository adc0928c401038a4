package tracking

/** The app's analytics tracker, under the name the month tab gives it. */
typealias GlucolyticsTracker = app.analytics.AnalyticsTracker
