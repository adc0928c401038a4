package app.enrollment2

import app.auth.UserInfoData
import app.errors.ArgumentValidationException
import app.network.result.NetworkResult
import app.presentation.BaseViewModel
import app.services.ServiceLocator
import config.BuildConfigProvider
import config.PreferenceSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Fetches the signed-in user's info (account, FHIR patient id, names) after the sign-in, through the
 * user info repository that keeps it; [state] gets the user info or the failure.
 */
class UserInfoViewModel(
    private val userInfoUseCase: PreferenceSource,
    private val buildConfigProvider: BuildConfigProvider,
    private val dispatcherProvider: ServiceLocator,
) : BaseViewModel<UserInfoData, Any>() {

    /** Fetches the user info with the signed-in user's [accessToken]. */
    fun getUserInfo(accessToken: String) {
        executeUseCase {
            try {
                when (val result = userInfoUseCase.service.getUserInfo(buildConfigProvider.apiKey, "Bearer $accessToken")) {
                    is NetworkResult.SuccessData -> emitSuccess(result.data as UserInfoData)
                    else -> emitFailure()
                }
            } catch (e: ArgumentValidationException) {
                // the user info came without the FHIR patient id
                emitFailure()
            }
        }
    }

    private suspend fun emitSuccess(result: UserInfoData) {
        withContext(dispatcherProvider.getSecondaryService(), lambda(EmitSuccessCoroutine(this, result, null)))
    }

    private suspend fun emitFailure() {
        withContext(dispatcherProvider.getSecondaryService(), lambda(EmitFailureCoroutine(this, null)))
    }

    @Suppress("UNCHECKED_CAST")
    private fun lambda(coroutine: Any) = coroutine as suspend CoroutineScope.() -> Unit
}
