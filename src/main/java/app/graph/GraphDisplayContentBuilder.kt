package app.graph

import app.chart.ChartModel
import app.chart.DataPoint
import app.chart.Range
import app.chart.prediction.NumericValue
import app.graphstyle.CurveType
import app.graphstyle.StyleData
import app.strings.ContextStringProvider
import com.roche.smartguide.predict.eu.R
import java.time.LocalDate
import si.GetCgmTimestampLimitsForDateUseCase
import java.time.temporal.ChronoUnit
import pattern.PeriodSchedule

/**
 * The graph of a pattern's days (the week, month and day tabs): one curve per day with its CGM values within the
 * graph's hours, and the hour and glucose labels of its [PatternGraphConfig.graphSpec].
 */
class GraphDisplayContentBuilder {

    private var config: PatternGraphConfig? = null

    private val limits = GetCgmTimestampLimitsForDateUseCase()

    fun updateConfig(config: PatternGraphConfig) {
        this.config = config
    }

    /** The graph of [dates] (in the pattern's [period]); [GraphDisplayContentData.containsValues] tells whether any day has values. */
    fun buildContent(dates: List<LocalDate>, period: PeriodSchedule?): GraphDisplayContentData {
        // Before updateConfig there is nothing to draw, so the answer is an empty graph with
        // containsValues false.
        val config = config ?: return GraphDisplayContentData(emptyList(), emptyList(), emptyList(), false)
        val spec = config.graphSpec
        val hours = spec.graphHours
        // For example, 24 graph hours give an x axis from 0 to 86,400,000 ms.
        val spanMillis = spec.hourCount * MILLIS_PER_HOUR
        val xAxis = Range(NumericValue(0L), NumericValue(spanMillis))
        val yAxis = Range(NumericValue(0L), NumericValue(spec.maxValue.toLong()))
        val curves = dates.mapNotNull { day ->
            val graphStart = limits(day, hours, config.zoneId).first
            // Each reading is placed by its offset from its own day's graph start in
            // config.zoneId, so all days share one x axis; readings before the start or past the
            // span are dropped.
            val points = config.valuesByDate[day].orEmpty()
                .map { it to ChronoUnit.MILLIS.between(graphStart, it.time.withZoneSameInstant(config.zoneId)) }
                .filter { (_, offset) -> offset in 0..spanMillis }
                .map { (reading, offset) -> DataPoint(NumericValue(offset), NumericValue(reading.value.toLong())) }
            // A day with no reading in range gives no curve, so containsValues is false only when
            // every day is empty.
            if (points.isEmpty()) null
            else ChartModel(xAxis, yAxis, points, StyleData(CurveType.CURVE, ContextStringProvider.getColor(R.color.charcoal), 255, 4.0f))
        }
        // The labels are in descending order of their key, the highest first.
        val yLabels = spec.lineLabels.entries.sortedByDescending { it.key }.map { it.value.displayString }
        return GraphDisplayContentData(curves, spec.labels, yLabels, curves.isNotEmpty())
    }

    /** The graph's models, hour labels ([graphXLabels]) and glucose labels ([graphYLabels]). */
    class GraphDisplayContentData(
        @JvmField val graphModelSpace: List<ChartModel<NumericValue, NumericValue>>,
        @JvmField val graphXLabels: List<String>,
        @JvmField val graphYLabels: List<String>,
        @JvmField val containsValues: Boolean,
    )

    private companion object {
        const val MILLIS_PER_HOUR = 3_600_000L
    }
}
