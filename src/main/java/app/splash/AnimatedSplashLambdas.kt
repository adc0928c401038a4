package app.splash

import app.user.UserInfoEntity
import com.lanvotor.glucolytics.feature.splash.presentation.splash.AnimatedSplashViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/*
 * AnimatedSplashResumeContinuation calls the decompiled lambdas of the splash view model
 * (WasIntroductionCompletedCoroutine, GetTokenCoroutine, ...) by their names with the view model
 * and takes their results. Each function below runs its lambda as the coroutine it is.
 */

@Suppress("UNCHECKED_CAST")
private suspend fun <T> runLambda(lambda: Any): T = coroutineScope {
    (lambda as suspend CoroutineScope.() -> Any?).invoke(this) as T
}

/** Whether the user completed the introduction. */
internal suspend fun WasIntroductionCompletedCoroutine(viewModel: AnimatedSplashViewModel): Boolean =
    runLambda(WasIntroductionCompletedCoroutine(viewModel, null))

/** The stored access token ("" when signed out). */
internal suspend fun GetTokenCoroutine(viewModel: AnimatedSplashViewModel): String =
    runLambda(GetTokenCoroutine(viewModel, null))

/** The stored user info (null before it was fetched). */
internal suspend fun GetUserInfoCoroutine(viewModel: AnimatedSplashViewModel): UserInfoEntity? =
    runLambda(GetUserInfoCoroutine(viewModel, null))

/** Records that the app was launched without a signed-in user. */
internal suspend fun TriggerLaunchEventCoroutine(viewModel: AnimatedSplashViewModel) {
    // Any? accepts whatever the lambda returns, which is dropped. coroutineScope makes the caller
    // wait until the event is handled, and any failure reaches the caller.
    runLambda<Any?>(TriggerLaunchEventCoroutine(viewModel, null))
}

/** The user's FHIR id, as the splash names it: null when the stored user info has none. */
@Suppress("USELESS_CAST")
internal val UserInfoEntity.fhirId: String?
    get() = (fhirID as String?)?.takeIf { it.isNotEmpty() }
