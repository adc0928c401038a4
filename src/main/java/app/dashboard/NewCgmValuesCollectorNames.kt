package app.dashboard

import androidx.lifecycle.viewModelScope
import app.pritanex.PritaNexViewModel
import com.lanvotor.glucolytics.feature.dashboard.presentation.GraphViewModel
import gpstate.GpStateStore
import app.pritanex.checkIntroCardStateLaunch
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

// The members NewCgmValuesCollector calls on the view models under names they don't have.

/** Whether the general prediction's intro card shows (checkIntroCardStateLaunch, as the view model's constructor launches it). */
fun PritaNexViewModel.checkIntroCardState() {
    // Launched in viewModelScope so the check ends with the view model; this function returns
    // before the check has run.
    viewModelScope.launch { checkIntroCardStateLaunch() }
}

/** A general prediction was shown: it is kept that one succeeded (GpStateStore), so the intro card is offered. */
@Suppress("UNUSED_PARAMETER")
fun GraphViewModel.saveGeneralPrediction(isAfterDelay: Boolean) {
    // isAfterDelay is ignored, so every call records success in GpStateStore whatever the caller
    // passes.
    KoinJavaComponent.get<GpStateStore>(GpStateStore::class.java).setGpSuccessful(true)
}
