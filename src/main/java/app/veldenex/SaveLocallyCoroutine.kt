/*
 * Suspends the caller while a SaveLocallyAction for the given saved type runs on the view model's
 * dispatcher.
 */
package app.veldenex

import com.lanvotor.glucolytics.feature.menu.presentation.profile.veldeNex.EditVeldeNexViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

suspend fun saveLocallyCoroutine(
    editVeldeNexViewModel: EditVeldeNexViewModel,
    savedType: Int
) {
    // The dispatcher is read from the view model at each call, and withContext returns only once
    // the action completes.
    withContext(
        editVeldeNexViewModel.dispatcher.value,
        SaveLocallyAction(savedType, editVeldeNexViewModel, null) as suspend CoroutineScope.() -> Unit,
    )
}
