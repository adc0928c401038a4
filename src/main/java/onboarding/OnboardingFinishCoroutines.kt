package onboarding

import com.lanvotor.glucolytics.feature.onboarding.presentation.finish.FinishViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** The finish screen's step that records the completed onboarding, built with the caller's argument name. */
fun OnboardingFinishCoroutine(viewModel: FinishViewModel): OnboardingFinishCoroutine = OnboardingFinishCoroutine(null, viewModel)

/** Runs this step's body in the calling coroutine. */
@Suppress("UNCHECKED_CAST")
suspend fun OnboardingFinishCoroutine.start() {
    // The step object is itself a suspend lambda; coroutineScope waits for any children the body
    // launches before start returns.
    val body = this as suspend CoroutineScope.() -> Any?
    coroutineScope { body() }
}
