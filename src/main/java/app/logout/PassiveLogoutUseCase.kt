/*
 * Logs the user out: stops the session timer and calls restartToHost with the activity on the
 * caller's context. Then, on the secondary context, it runs clean-up and records a UserLoggedOut
 * event with Type passive.
 */
package app.logout

import android.app.Activity
import app.analytics.AnalyticsTracker
import app.analytics.CountlyEventData
import app.cleanup.CleanUpUseCase
import app.navigation.NavigationHelper
import app.services.ServiceLocator
import timer.TimerHandler
import kotlinx.coroutines.withContext

class PassiveLogoutUseCase(
    private val session: TimerHandler,
    private val authRepository: CleanUpUseCase,
    private val preferences: NavigationHelper,
    private val dispatcherProvider: ServiceLocator,
    private val analytics: AnalyticsTracker
) {
     suspend operator fun invoke(context: Activity) {
        session.stopTimer()
        preferences.restartToHost(context)
        // The event is recorded only if clean-up returns without throwing.
        withContext(dispatcherProvider.getSecondaryService()) {
            authRepository.invoke()
            analytics.recordView(
                CountlyEventData(
                    "UserLoggedOut",
                    mapOf("Type" to "passive")
                )
            )
        }
    }

}
