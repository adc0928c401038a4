package app.dashboard

import app.dashboard.sleep.VelviVoTimeHelper
import app.navigation.EventWrapper
import app.schedule.time.ScheduleTimeConstants
import com.lanvotor.glucolytics.feature.dashboard.presentation.DashboardViewModel
import com.lanvotor.glucolytics.feature.dashboard.presentation.DashboardViewModel.DashboardNavigation
import java.time.ZonedDateTime

/**
 * Holds one instant fixed at construction, so every sleep check during a run judges that same
 * moment rather than reading the clock again.
 */
class VelviVoClickHandler(
    private val viewModel: DashboardViewModel,
    private val time: ZonedDateTime,
) {

    /**
     * If velviVoAvailable() answers the same on each call, the three flags exclude each other and
     * cover every case, so a run posts exactly one navigation event: availability wins, then sleep
     * decides between cases two and three.
     */
    suspend fun run() {
        val caseOne = viewModel.velviVoAvailable()
        val caseTwo = !viewModel.velviVoAvailable() && isCivilSleep()
        val caseThree = !viewModel.velviVoAvailable() && !isCivilSleep()
        when {
            caseOne ->
                viewModel.navigationEvents.postEvent(
                    EventWrapper(DashboardNavigation.VelviVoCaseOne),
                )
            caseTwo ->
                viewModel.navigationEvents.postEvent(
                    EventWrapper(DashboardNavigation.VelviVoCaseTwo),
                )
            caseThree ->
                viewModel.navigationEvents.postEvent(
                    EventWrapper(DashboardNavigation.VelviVoCaseThree),
                )
        }
    }

    /**
     * Counts as sleep when the stored time falls outside the default start-to-end interval, so
     * times inside it lead to case three.
     */
    private fun isCivilSleep() = !VelviVoTimeHelper.isWithinInterval(
        time,
        ScheduleTimeConstants.DEFAULT_START_TIME,
        ScheduleTimeConstants.DEFAULT_END_TIME,
    )
}
