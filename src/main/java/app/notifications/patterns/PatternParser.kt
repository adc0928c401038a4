package app.notifications.patterns

import app.analytics.AnalyticsTracker
import app.coroutines.CoroutineBuildersKt
import app.reminder.HealthData
import app.reminder.ReminderDataParser
import app.services.ServiceLocator
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * Reads a pattern reminder push: the pattern's code, period and uuid (in its "options"); a body that
 * can't be read is reported (PNBodyParsingFailed) and gives null.
 */
class PatternParser(
    private val coroutineContextProvider: ServiceLocator,
    @JvmField val countlyHandler: AnalyticsTracker,
) : ReminderDataParser {

    /**
     * Any exception (no "options", bad JSON, a missing or mistyped field) ends in the catch below.
     */
    override fun fromQuery(query: Map<String, String>): HealthData? = try {
        // A push without "options" makes !! throw, handled the same way as a bad body.
        val options = JSONObject(query["options"]!!)
        // Each value sits in an object of its own name, e.g. options.patternCode.patternCode.
        HealthData.PatternReminderData(
            options.getJSONObject("patternCode").getInt("patternCode"),
            options.getJSONObject("patternPeriod").getString("patternPeriod"),
            options.getJSONObject("uuid").getString("uuid"),
        )
    } catch (e: Exception) {
        // The report is launched, not awaited, so parsing returns at once.
        CoroutineBuildersKt.launch(
            CoroutineScope(coroutineContextProvider.getSecondaryService()), null, ParseBodyCoroutine(this, null), 1,
        )
        // Null tells the caller there is no reminder to show.
        null
    }
}
