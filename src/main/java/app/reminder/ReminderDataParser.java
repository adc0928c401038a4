/*
 * Contract for turning a map of string query parameters into one HealthData variant.
 */
package app.reminder;

import java.util.Map;

public interface ReminderDataParser {
    HealthData fromQuery(Map<String, String> query);
}
