package app.dashboard

import app.coroutines.CoroutineBuildersKt
import app.coroutines.CoroutineUtils
import com.lanvotor.glucolytics.feature.dashboard.presentation.DashboardViewModel

/**
 * The short-term hypo card's threshold in the user's glucose [unit]: the hypo limit of the user's time block now, else
 * the profile's hypo target, else 70 mg/dL (DashboardViewModel.getHypoTarget, HypoTargetCoroutine), written as the
 * short-term hypo notification writes it (mmol/L, unit 2: converted, three characters).
 */
class GetLocalSthpLimitCoroutine(private val viewModel: DashboardViewModel, private val unit: Int) {
    suspend fun run(): String {
        val profile = viewModel.useCases.getLocalUserProfileUseCase(viewModel.currentUserId())
        // 70 mg/dL is used when there is no profile or the profile has no hypo target.
        val (limit, fallbackLimitLow) = viewModel.getHypoTarget(profile?.hypoTarget ?: 70)
        // A limit of 0 or less falls back to fallbackLimitLow.
        val threshold = if (limit > 0) limit.toInt() else fallbackLimitLow
        return if (unit == 2) {
            // For example 70 mg/dL gives 3.888… and then "3.8": cut, not rounded.
            CoroutineUtils.truncate(CoroutineBuildersKt.convertGlucoseValue(threshold), 0, 3)
        } else {
            threshold.toString()
        }
    }
}
