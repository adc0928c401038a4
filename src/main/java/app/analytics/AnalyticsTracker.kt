package app.analytics

import android.app.Activity
import app.logging.AppLogger

/** Records analytics events and sessions while the user's consent allows it, logging each one. */
class AnalyticsTracker {

    /**
     * Volatile, so a consent change on one thread is seen by the next event recorded on another.
     */
    @Volatile
    private var consent = false

    /**
     * Counted without a lock; activity start and stop callbacks arrive on the main thread.
     */
    private var startedActivities = 0

    /** The user the events are recorded for: the signed-in user's FHIR patient id. */
    @Volatile
    var userId: String? = null

    fun setConsent(consent: Boolean) {
        this.consent = consent
    }

    /** Whether the user's consent lets events and sessions be recorded. */
    val hasConsent: Boolean get() = consent

    /**
     * Without consent the event is dropped, not queued. A null segmentation is logged as an empty
     * map.
     */
    fun recordView(event: CountlyEventData) {
        if (consent) {
            AppLogger.info("Analytics event ${event.eventName}: ${event.segments.orEmpty()}")
        }
    }

    /** Records [event], as the screens that track events name it. */
    fun trackEvent(event: CountlyEventData) = recordView(event)

    /** Records [event], as the onboarding's push screen names it. */
    fun track(event: CountlyEventData) = recordView(event)

    /** Records [event], as the dashboard's events name it. */
    fun recordEvent(event: CountlyEventData) = recordView(event)

    /** Records [event], as the privacy settings name it. */
    fun logEvent(event: CountlyEventData) = recordView(event)

    /**
     * A session starts when the count goes from 0 to 1. Switching activities goes 1, 2, 1, so the
     * session continues.
     */
    fun onActivityStarted(activity: Activity) {
        startedActivities++
        if (startedActivities == 1 && consent) {
            AppLogger.info("Analytics session started in ${activity.javaClass.simpleName}")
        }
    }

    fun onActivityStopped() {
        // Keeps an unmatched stop from driving the count below zero.
        if (startedActivities == 0) return
        startedActivities--
        if (startedActivities == 0 && consent) {
            AppLogger.info("Analytics session ended")
        }
    }
}
