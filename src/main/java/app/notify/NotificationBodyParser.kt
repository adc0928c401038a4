/*
 * Turns a notification's data map into HealthData by parsing the JSON in its options entry and
 * reading the nested timing, level and timestamp fields. A bad timestamp falls back to the current
 * time, while any other failure yields null. Both failures are handed to reporters launched in a
 * new scope on the secondary context, which are not awaited.
 */
package app.notify

import app.analytics.AnalyticsTracker
import app.logging.AppLogger
import app.reminder.HealthData
import app.reminder.ReminderDataParser
import app.services.ServiceLocator
import app.time.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.time.ZonedDateTime
import java.time.format.DateTimeParseException

class NotificationBodyParser(
    private val coroutineContextProvider: ServiceLocator,
    @JvmField val countlyHandler: AnalyticsTracker
) : ReminderDataParser {

    override fun fromQuery(data: Map<String, String>): HealthData? {
        return try {
            val options = data["options"] as String?
            val jsonObject = options?.let { JSONObject(it) }
            // If options is absent the chain is null and the Int cast throws. A number such as 3.5
            // arrives as Double and fails the same cast, and a missing key makes getJSONObject
            // throw, so each ends in the outer catch.
            val timing = jsonObject?.getJSONObject("timing")?.get("timing") as Int
            val level = jsonObject.getJSONObject("level")?.get("level") as Int
            val timestampString =
                jsonObject.getJSONObject("timestamp")?.get("timestamp") as String
            val timestamp = try {
                ZonedDateTime.parse(timestampString) ?: SystemClock.now()
            } catch (e: DateTimeParseException) {
                // Parsing continues at once with the current time as the timestamp.
                CoroutineScope(coroutineContextProvider.getSecondaryService()).launch {
                    TimestampFailureReporter(this@NotificationBodyParser, timestampString, null).invokeSuspend(Unit)
                }
                SystemClock.now()
            }

            return HealthData.VelviVoData(
                timing,
                timestamp,
                level
            )
        } catch (e: Exception) {
            CoroutineScope(coroutineContextProvider.getSecondaryService()).launch {
                ParseBodyFailureReporter(this@NotificationBodyParser, null).invokeSuspend(Unit)
            }
            AppLogger.d("Exception parsing notification body: ${e.message}")
            // Invalid notifications are ignored instead of crashing
            null
        }
    }
}
