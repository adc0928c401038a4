package app.patternsummary

import app.analytics.AnalyticsTracker
import app.logging.AppLogger
import app.reminder.HealthData
import app.reminder.ReminderDataParser
import app.services.ServiceLocator
import org.json.JSONObject

/** Reads the weekly summary push: how many patterns are new or changed (in its "options"). */
class PatternSummaryDataParser(
    private val coroutineContextProvider: ServiceLocator,
    private val countlyHandler: AnalyticsTracker,
) : ReminderDataParser {

    override fun fromQuery(query: Map<String, String>): HealthData? = try {
        val options = JSONObject(query["options"]!!)
        HealthData.PatternSummaryData(options.getJSONObject("newOrChangedPatterns").getInt("newOrChangedPatterns"))
    } catch (e: Exception) {
        AppLogger.d("Exception parsing notification body: ${e.message}")
        null
    }
}
