/*
 * Turns each CGM update into graph state on the shared view model. emit builds a
 * PatternGraphConfig from the shared pattern data, the display mode and the update's value map,
 * and passes it to the summary calculator. It then either builds graph content or falls back to a
 * summary refresh, depending on the load status. Last, it records the day shown in the date
 * selector and sets the progress bar. The fragment's binding and shared view model must already
 * exist when the flow emits.
 */
package patterns.daydetail

import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import com.lanvotor.glucolytics.feature.patterns.presentation.detail.PatternIntervalSharedViewModel.ZenlaVexLoadStatus
import com.lanvotor.glucolytics.feature.patterns.presentation.detail.PatternIntervalSharedViewModel.ZenlaVexUiState
import zenlavex.PatternIntervalUiModel.GraphModelData
import zenlavex.PatternIntervalUiModel.LoadingState.INSTANCE as LoadingState
import zenlavex.PatternIntervalUiModel.RefreshingState.INSTANCE as RefreshingState

class CgmValuesCollector(
    private val fragment: PatternDayDetailsFragment,
) : FlowCollector<ZenlaVexUiState> {
    override suspend fun emit(value: ZenlaVexUiState) {
        val sharedViewModel = fragment.sharedViewModel
        val snapshot = value.cgmValuesMap
        // Read once and reused below, so the content builds, the stored selectedDay and this
        // update all refer to the same day.
        val selectedDay = fragment.binding.dateSelector.shownDate
        val loadStatus = value.loadStatus

        val graphConfig =
            PatternGraphConfig(
                cgmValues = FragmentBindingUtils.buildCgmMap(sharedViewModel.patternData),
                cgmSnapshot = snapshot,
                cgmSummaryNum = FragmentBindingUtils.buildGraphSpec(sharedViewModel.patternData, sharedViewModel.displayMode),
                zoneId = FragmentBindingUtils.buildZoneId(sharedViewModel.patternData),
            )
        val summaryCalculator = sharedViewModel.summaryCalculator
        // This must run before buildContent, which works from the config set here.
        summaryCalculator.updateConfig(graphConfig)

        val loadingFinished = loadStatus == ZenlaVexLoadStatus.COMPLETED
        if (loadingFinished) {
            // This first build only decides which of the two singleton states to set
            // synchronously, via containsValues.
            val content =
                summaryCalculator.buildContent(buildDateList(selectedDay), sharedViewModel.patternData.patternPeriod)
            sharedViewModel.uiState.value =
                if (content.containsValues) LoadingState else RefreshingState

            // The content is built a second time for the graph itself, and its model space and
            // axis labels go into one GraphModelData.
            val newContent =
                summaryCalculator.buildContent(buildDateList(selectedDay), sharedViewModel.patternData.patternPeriod)
            // postValue is used here rather than a direct set, so the graph data is delivered
            // after the state assigned just above.
            sharedViewModel.uiState.postValue(
                GraphModelData(newContent.graphModelSpace, newContent.graphXLabels, newContent.graphYLabels),
            )
        } else {
            // Every status other than COMPLETED lands here, STARTED included: the state goes back
            // to loading and the summary is recomputed.
            sharedViewModel.uiState.value = LoadingState
            sharedViewModel.updateSummary()
        }

        sharedViewModel.selectedDay = selectedDay

        // The bar shows only while loading is STARTED. Every other status, COMPLETED included,
        // makes it INVISIBLE, which keeps its layout space.
        if (loadStatus == ZenlaVexLoadStatus.STARTED) {
            fragment.binding.graphProgressBar.visibility = View.VISIBLE
        } else {
            fragment.binding.graphProgressBar.visibility = View.INVISIBLE
        }
    }
}
