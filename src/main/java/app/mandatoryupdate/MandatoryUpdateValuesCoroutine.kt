/*
 * Resets the loading state, builds a MandatoryUpdateRequest for an app id and runs
 * mandatoryUpdateFetch on the io dispatcher.
 */
package app.mandatoryupdate

import com.lanvotor.glucolytics.core.network.data.mandatoryupdate.model.MandatoryUpdateRequest
import com.lanvotor.glucolytics.feature.splash.presentation.mandatoryupdate.MandatoryUpdateViewModel
import kotlinx.coroutines.withContext
import java.util.Locale

internal suspend fun MandatoryUpdateViewModel.mandatoryUpdateValues(
    currentLocale: Locale
) {
    loadingState.clear()

    // Only the eu branch marks loadingState as prod, and the clear() above removes any earlier
    // mark.
    val appId = when {
        "commercialProd".equals("prod", ignoreCase = true) ->
            "com.example.companion.eu".also { loadingState.markProd() }

        else -> "com.example.companion"
    }
    val mandatoryUpdatePredictRequest = MandatoryUpdateRequest(appId = appId)

    withContext(dispatchers.io) {
        mandatoryUpdateFetch(
            mandatoryUpdatePredictRequest,
            currentLocale
        )
    }
}
