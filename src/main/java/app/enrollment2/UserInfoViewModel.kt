package app.enrollment2

import app.auth.UserInfoData
import app.clinical2.FeatureGate
import app.errors.ArgumentValidationException
import app.network.result.NetworkResult
import app.presentation.BaseViewModel
import app.presentation2.ProfileHolder
import app.services.ServiceLocator
import app.userinfo.UserInfoHandler
import config.BuildConfigProvider
import config.PreferenceSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Fetches the signed-in user's info (account, FHIR patient id, names) after the sign-in, through the
 * user info repository that keeps it; another user than the one stored before replaces that one's
 * data ([UserInfoHandler]). [state] gets the user info or the failure (no FHIR patient id, or in the
 * clinical study no study flag).
 */
class UserInfoViewModel(
    private val userInfoUseCase: PreferenceSource,
    private val getFhirIdUseCase: ProfileHolder,
    private val clinicalStudyUseCase: FeatureGate,
    private val userInfoSaver: UserInfoHandler,
    private val buildConfigProvider: BuildConfigProvider,
    private val dispatcherProvider: ServiceLocator,
) : BaseViewModel<UserInfoData, Any>() {

    /** Fetches the user info with the signed-in user's [accessToken]. */
    fun getUserInfo(accessToken: String) {
        executeUseCase {
            // Read before the fetch, so handleCsResponse compares the new user against the one
            // stored before this sign-in.
            val storedFhirId = getFhirIdUseCase.repository.getFhirId()
            try {
                val result = userInfoUseCase.service.getUserInfo(buildConfigProvider.apiKey, "Bearer $accessToken")
                // An enrolled clinical-study user whose isZentaria is null fails even on an HTTP
                // success. A user who is not enrolled needs only SuccessData.
                if (result is NetworkResult.SuccessData && !(clinicalStudyUseCase.isEnrolled() && result.data.isZentaria == null)) {
                    // Saved before success is emitted, so observers of state only see a user whose
                    // data is already stored.
                    userInfoSaver.handleCsResponse(result.data, storedFhirId)
                    emitSuccess(result.data)
                } else {
                    emitFailure()
                }
            } catch (e: ArgumentValidationException) {
                // the user info came without the FHIR patient id
                emitFailure()
            }
        }
    }

    private suspend fun emitSuccess(result: UserInfoData) {
        // The emit runs on the secondary service's context, like LoginViewModel.getToken's state
        // update.
        withContext(dispatcherProvider.getSecondaryService(), lambda(EmitSuccessCoroutine(this, result, null)))
    }

    private suspend fun emitFailure() {
        withContext(dispatcherProvider.getSecondaryService(), lambda(EmitFailureCoroutine(this, null)))
    }

    @Suppress("UNCHECKED_CAST")
    private fun lambda(coroutine: Any) = coroutine as suspend CoroutineScope.() -> Unit
}
