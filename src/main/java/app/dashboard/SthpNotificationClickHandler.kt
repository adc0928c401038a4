/*
 * Answers a click on a short-term hypo notification by posting a navigation event that shows the
 * short-term hypo card. It returns at once when no hypo is available. Otherwise it loads the local
 * hypo and its limit on the view model's dispatcher, derives an availability interval from the
 * hypo's timestamp, and posts the card with these values.
 */
package app.dashboard

import app.navigation.EventWrapper
import com.lanvotor.glucolytics.feature.dashboard.presentation.DashboardViewModel
import com.lanvotor.glucolytics.feature.dashboard.presentation.DashboardViewModel.DashboardNavigation.ShowHypoCard
import com.lanvotor.glucolytics.feature.dashboard.presentation.HypoCardState.ShowShortTermHypoCard as ShortTermHypoCard
import kotlinx.coroutines.withContext

class SthpNotificationClickHandler(
    private val viewModel: DashboardViewModel,
) {

    suspend fun run() {
        if (!viewModel.isSthpAvailable()) return

        val sthp = withContext(viewModel.dispatcherSupplier.value) {
            GetLocalSthpContinuation(viewModel).run()
        }
        // Despite its name, this holds the blood glucose unit, which goes both to the limit lookup
        // and into the card.
        val hypoLimit = viewModel.useCases.getBgUnitUseCase.bgUnit()
        val limit = withContext(viewModel.dispatcherSupplier.value) {
            GetLocalSthpLimitCoroutine(viewModel, hypoLimit).run()
        }

        // The local hypo can be null here, and then a null timestamp is passed.
        val interval = DashboardViewModel.hypoAvailabilityInterval(sthp?.timestamp)

        viewModel.navigationEvents.postEvent(
            EventWrapper(
                ShowHypoCard(
                    ShortTermHypoCard(limit, hypoLimit, interval),
                ),
            ),
        )
    }
}
