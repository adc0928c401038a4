package com.lanvotor.glucolytics.feature.devices.presentation.branevia.cgm.simulator

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.devices.simulator.SimulatorUseCaseHolder
import app.network.result.NetworkErrorType
import app.network.result.NetworkResult
import app.presentation.ErrorResult
import app.presentation.LoadingResult
import app.presentation.SuccessResult
import app.time.SystemClock
import com.lanvotor.glucolytics.core.common.presentation.ViewState
import config.BuildConfigProvider
import kotlinx.coroutines.launch
import java.time.ZonedDateTime

/**
 * The simulator's login screen (SimulatorLoginFragment; DevicesModuleDefinition builds it with
 * CgmSimulatorViewModelFactory): pairs the CGM model with the signed-in patient at the backend.
 * [state]: loading, then RefreshUrl when the pairing is done (the fragment then shows the pair
 * success), or the error its dialog names: the model already paired (409), the session gone
 * (401, 403), the login failed (any other failure). The error dialog's OK sets FetchUrl: back to the
 * web login, or to the list for another model.
 */
class SimulatorUrlUseCase(
    private val useCases: SimulatorUseCaseHolder,
    private val buildConfigProvider: BuildConfigProvider,
) : ViewModel() {

    @JvmField
    val state = MutableLiveData<ViewState<SimulatorUrlInput>>()

    fun login(deviceModel: Int) {
        // Loading is set before the launch, so the screen shows progress at once, even before the
        // fhirId and token are read.
        state.value = LoadingResult()
        viewModelScope.launch {
            val fhirId = useCases.getFhirIdUseCase.repository.getFhirId()
            // The token is sent as an OAuth bearer credential, so the header reads "Bearer
            // <token>".
            val authorization = "Bearer " + useCases.getTokenUseCase.getToken()
            val result = useCases.putCgmDevicePairingUseCase.execute(fhirId, buildConfigProvider.clientId, authorization, deviceModel)
            // viewModelScope resumes on the main thread, so the value can be set directly. A 409
            // maps to MissingConfiguration, 401 or 403 to SessionExpired, and every other failure
            // or result kind to ConnectionFailed.
            state.value = when (result) {
                is NetworkResult.SuccessData -> SuccessResult(SimulatorUrlInput.RefreshUrl)
                is NetworkResult.FailureData -> ErrorResult(
                    when (result.httpError) {
                        is NetworkErrorType.ConflictData -> SimulatorUrlInput.SimulatorUrlError.MissingConfiguration
                        is NetworkErrorType.UnauthorizedData, is NetworkErrorType.ForbiddenData -> SimulatorUrlInput.SimulatorUrlError.SessionExpired
                        else -> SimulatorUrlInput.SimulatorUrlError.ConnectionFailed
                    }
                )
                else -> ErrorResult(SimulatorUrlInput.SimulatorUrlError.ConnectionFailed)
            }
        }
    }

    /** Keeps the time of the patient's first CGM pairing (the patterns count from it); a later pairing keeps the first. */
    fun saveFirstPairTimestamp(time: ZonedDateTime) {
        // A null or empty stored value both count as none. Only then is the time written, so a
        // later pairing never replaces the first.
        if (useCases.getFirstPairTimestampPatternsUseCase.apiService.timestamp.isNullOrEmpty()) {
            useCases.saveFirstPairTimestampPatternsUseCase.logger.timestamp = SystemClock.format(time)
        }
    }

    sealed class SimulatorUrlInput {
        object FetchUrl : SimulatorUrlInput()

        object RefreshUrl : SimulatorUrlInput()

        /**
         * An Exception, so each error object can be the error an ErrorResult holds.
         */
        sealed class SimulatorUrlError : Exception() {
            object ConnectionFailed : SimulatorUrlError()

            object MissingConfiguration : SimulatorUrlError()

            object SessionExpired : SimulatorUrlError()
        }
    }
}
