package app.shorttermhypo

import app.analytics.AnalyticsTracker
import app.logging.AppLogger
import app.reminder.HealthData
import app.reminder.ReminderDataParser
import app.services.ServiceLocator
import org.json.JSONObject
import java.time.ZonedDateTime

/**
 * Reads a short-term hypo push: its "options" hold the risk level, the time of the prediction and the
 * hypo probability, each under its own name (as the VelviVo push's options do). A body that can't be
 * read gives null.
 */
class ShortTermHypoDataParser(
    private val countlyHandler: AnalyticsTracker,
    private val coroutineContextProvider: ServiceLocator,
) : ReminderDataParser {

    /**
     * Any failure in the parsing below gives null, never an exception.
     */
    override fun fromQuery(query: Map<String, String>): HealthData? = try {
        // A missing "options" key throws at !!, which the catch turns into null.
        val options = JSONObject(query["options"]!!)
        // Each value sits in an object of its own name, for example {"riskLevel":{"riskLevel":2}}.
        HealthData.ShortTermHypoData(
            options.getJSONObject("riskLevel").getInt("riskLevel"),
            ZonedDateTime.parse(options.getJSONObject("timestamp").getString("timestamp")),
            options.getJSONObject("calibratedProbabilityHypo").getDouble("calibratedProbabilityHypo"),
        )
    } catch (e: Exception) {
        // A malformed timestamp or a wrong type ends here too.
        AppLogger.d("Exception parsing notification body: ${e.message}")
        null
    }
}
