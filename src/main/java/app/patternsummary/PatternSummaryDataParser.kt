package app.patternsummary

import app.analytics.AnalyticsTracker
import app.analytics2.ParseBodyContinuation
import app.coroutines.CoroutineBuildersKt
import app.logging.AppLogger
import app.reminder.HealthData
import app.reminder.ReminderDataParser
import app.services.ServiceLocator
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * Reads the weekly summary push: how many patterns are new or changed (in its "options"); a body that can't be read
 * is reported (ParseBodyContinuation: PNBodyParsingFailed) and gives null.
 */
class PatternSummaryDataParser(
    private val coroutineContextProvider: ServiceLocator,
    private val countlyHandler: AnalyticsTracker,
) : ReminderDataParser {

    /**
     * The same tracker as countlyHandler, public as a field so code handed this parser can reach
     * it.
     */
    @JvmField
    val analytics: AnalyticsTracker = countlyHandler

    override fun fromQuery(query: Map<String, String>): HealthData? = try {
        // A push without "options" makes !! throw, handled like a bad body.
        val options = JSONObject(query["options"]!!)
        // The count sits in an object of its own name; a missing or non-integer value throws
        // JSONException.
        HealthData.PatternSummaryData(options.getJSONObject("newOrChangedPatterns").getInt("newOrChangedPatterns"))
    } catch (e: Exception) {
        // Only the exception's message is logged, not its stack.
        AppLogger.d("Exception parsing notification body: ${e.message}")
        // The report is launched, not awaited, so the parser returns at once.
        CoroutineBuildersKt.launch(
            CoroutineScope(coroutineContextProvider.getSecondaryService()), null, ParseBodyContinuation(this, null), 1,
        )
        // Null tells the caller there is no summary to show.
        null
    }
}
