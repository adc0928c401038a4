/*
 * Fetches the mandatory-update values for the request's app id and passes the result to the view
 * model. Before calling the success or failure handler, it switches to the view model's main
 * dispatcher.
 */
package app.mandatoryupdate

import app.network.result.NetworkResult
import com.lanvotor.glucolytics.core.network.data.mandatoryupdate.model.MandatoryUpdateRequest
import com.lanvotor.glucolytics.feature.splash.presentation.mandatoryupdate.MandatoryUpdateViewModel
import kotlinx.coroutines.withContext
import java.util.Locale

internal suspend fun MandatoryUpdateViewModel.mandatoryUpdateFetch(
    mandatoryUpdatePredictRequest: MandatoryUpdateRequest,
    currentLocale: Locale
) {
    // Only appId is sent from the request. The when branches cover SuccessData and FailureData,
    // and currentLocale is used only by the success handler.
    when (val result = network.fetchUpdate(mandatoryUpdatePredictRequest.appId)) {
        is NetworkResult.SuccessData -> {
            withContext(dispatchers.main) {
                manageGetMandatoryUpdateValuesSuccess(
                    mandatoryUpdateData = result.data,
                    currentLocale = currentLocale
                )
            }
        }

        is NetworkResult.FailureData -> {
            withContext(dispatchers.main) {
                manageGetMandatoryUpdateValuesFailure()
            }
        }
    }
}
