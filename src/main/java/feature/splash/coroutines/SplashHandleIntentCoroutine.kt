/*
 * Invoking it makes the splash activity run passiveLogout, passing the activity itself as the
 * argument.
 */
package feature.splash.coroutines

import com.lanvotor.glucolytics.feature.splash.presentation.SplashActivity

class SplashHandleIntentCoroutine(
    private val activity: SplashActivity,
) {
    suspend operator fun invoke() {
        activity.passiveLogout(activity)
    }
}
