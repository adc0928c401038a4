package app.enrollment2

import app.network.result.NetworkResult
import app.presentation.ErrorResult
import app.presentation.SuccessResult
import kotlinx.coroutines.withContext

/** The grant type of the exchange of the sign-in's authorization code for tokens (a refresh sends "REFRESH"). */
const val AUTHORIZATION_CODE_GRANT = "AUTHORIZATION_CODE"

/**
 * Exchanges the authorization code that the sign-in's redirect brought ([code]) for tokens, which the
 * token repository keeps; [LoginViewModel.state] gets the tokens or the error. Without a code the
 * missing code is reported and the sign-in fails.
 */
fun LoginViewModel.getToken(code: String?) {
    // A null code and an empty code both count as missing. No token request is made in either
    // case.
    if (code.isNullOrEmpty()) {
        triggerCodeMissingEvent()
        state.value = ErrorResult(Throwable("AuthenticationCodeMissing"))
        return
    }
    executeUseCase {
        val result = enrollmentUseCase.profileRepository.fetchToken(
            AUTHORIZATION_CODE_GRANT,
            code,
            authTokenStore.clientId,
            authTokenStore.redirectUri,
        )
        withContext(analyticsTracker.getSecondaryService()) {
            // state is set on the secondary service's context, not the use case's. Any
            // NetworkResult other than these two becomes "unknown result".
            state.value = when (result) {
                is NetworkResult.SuccessData -> SuccessResult(result.data)
                is NetworkResult.FailureData -> ErrorResult(Throwable(result.httpError.toString()))
                else -> ErrorResult(Throwable("unknown result"))
            }
        }
    }
}
