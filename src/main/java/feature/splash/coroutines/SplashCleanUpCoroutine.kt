/*
 * Runs the splash view model's clean-up use case when invoked from a coroutine.
 */
package feature.splash.coroutines

import com.lanvotor.glucolytics.feature.splash.presentation.SplashViewModel

class SplashCleanUpCoroutine(
    private val viewModel: SplashViewModel,
) {
    suspend operator fun invoke() {
        viewModel.cleanUpUseCase()
    }
}
