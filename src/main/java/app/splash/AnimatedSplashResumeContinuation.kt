/*
 * Picks where the splash screen goes on resume. It checks whether the introduction was completed,
 * reads a token, then reads user info, each on the provider's dispatcher. It writes the outcome to
 * the view model's uiState. The steps run in order, each suspending until its read finishes, and
 * all state they touch lives in the view model.
 */
package app.splash

import app.flow.ResultState
import app.presentation.ExecuteUseCaseCoroutine
import app.presentation.LoadingResult
import com.lanvotor.glucolytics.feature.splash.presentation.splash.AnimatedSplashViewModel
import com.lanvotor.glucolytics.feature.splash.presentation.splash.LoadUserId
import com.lanvotor.glucolytics.feature.splash.presentation.splash.OnboardingCompletionCheck
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class AnimatedSplashResumeContinuation(private val viewModel: AnimatedSplashViewModel) {

    suspend fun invokeSuspend(coroutineScope: CoroutineScope) {
        val isIntroductionCompleted = withContext(viewModel.dispatcherProvider.dispatcher()) {
            WasIntroductionCompletedCoroutine(viewModel)
        }
        // An incomplete introduction returns early, so the token and user are never read.
        if (!isIntroductionCompleted) {
            viewModel.uiState.value = AnimatedSplashViewModel.UiModel.ShowOffline()
            return
        }

        val token = withContext(viewModel.dispatcherProvider.dispatcher()) {
            GetTokenCoroutine(viewModel)
        }

        val user = withContext(viewModel.dispatcherProvider.dispatcher()) {
            GetUserInfoCoroutine(viewModel)
        }

        // The launch event runs in viewModelScope without being awaited, so navigation below
        // proceeds at once.
        if (token.isEmpty() || user?.fhirId == null) {
            viewModel.viewModelScope.launch(viewModel.dispatcherProvider.dispatcher()) {
                TriggerLaunchEventCoroutine(viewModel)
            }
        }

        // An empty token goes to home, a token with a user goes to the onboarding check, and a
        // token without a user goes to login.
        if (token.isEmpty()) {
            viewModel.uiState.value = AnimatedSplashViewModel.UiModel.NavigateToHome
        } else {
            if (user != null) {
                // When the onboarding status state is true, loading is shown and nothing else
                // runs.
                if (viewModel.useCases.onboardingStatusDataSource.state) {
                    viewModel.uiState.value = AnimatedSplashViewModel.UiModel.ShowLoading(true)
                    return
                }
                val userId = user.fhirId
                val successCallback = OnboardingCompletionCheck(userId, viewModel, token, null)
                val errorCallback = LoadUserId(viewModel)
                // loadingResult is reset before either callback can run.
                viewModel.loadingResult.value = LoadingResult()
                // The onboarding check runs on Main only while the state source is in
                // LoadingState; any other state runs LoadUserId directly instead.
                if (viewModel.stateSource.getCurrent() is ResultState.LoadingState) {
                    viewModel.viewModelScope.launch(Dispatchers.Main) {
                        ExecuteUseCaseCoroutine(successCallback)()
                    }
                } else {
                    errorCallback()
                }
            } else {
                viewModel.uiState.value = AnimatedSplashViewModel.UiModel.NavigateToLogin(token)
            }
        }
    }
}
