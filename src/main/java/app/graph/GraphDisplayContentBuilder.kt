package app.graph

import app.chart.ChartModel
import app.chart.DataPoint
import app.chart.Measurable
import app.chart.Range
import app.chart.prediction.NumericValue
import app.graph2.GraphSpec
import app.graphstyle.CurveType
import app.graphstyle.StyleData
import app.strings.ContextStringProvider
import app.time.TimeFormatters
import app.util.ChartUtils
import cgm.CgmReading
import com.roche.smartguide.predict.eu.R
import java.time.Duration
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import pattern.PeriodSchedule

/**
 * What a pattern's graph shows ([updateConfig]): the pattern's days ([cgmValues]), the CGM values loaded for the shown
 * days ([cgmSnapshot], by day), the graph's hours and lines ([cgmSummaryNum]) and the pattern's time zone.
 */
class PatternGraphConfig(
    @JvmField val cgmValues: Map<*, *>,
    @JvmField val cgmSnapshot: Any?,
    @JvmField val cgmSummaryNum: GraphSpec,
    @JvmField val zoneId: ZoneId,
)

/**
 * The content of a pattern's graph (PatternDayViewModel, the week's and month's view models): for the given days, one
 * curve of each day's CGM values over the graph's hours, the hour labels along the x axis and the glucose lines'
 * labels along the y axis, and whether any day has values. A day's curve starts at the graph's first hour.
 */
class GraphDisplayContentBuilder {

    private var config: PatternGraphConfig? = null

    fun updateConfig(config: PatternGraphConfig) {
        this.config = config
    }

    fun buildContent(dates: List<LocalDate>, period: PeriodSchedule?): GraphDisplayContentData {
        val config = config ?: return GraphDisplayContentData(emptyList(), emptyList(), emptyList(), false)
        val spec = config.cgmSummaryNum
        val graphStart = LocalTime.parse(spec.graphHours.graphStart, TimeFormatters.timeFormatter)
        val minutes = ChartUtils.countHours(spec.graphHours) * 60L
        val xAxis = Range(NumericValue(0), NumericValue(minutes))
        val yAxis = Range(NumericValue(0), NumericValue(spec.maxValue.toLong()))
        val snapshot = config.cgmSnapshot as? Map<*, *> ?: emptyMap<Any, Any>()
        val curves = dates.mapNotNull { day ->
            val start = day.atTime(graphStart).atZone(config.zoneId)
            val points = (snapshot[day] as? List<*>).orEmpty().filterIsInstance<CgmReading>()
                .map { it.time.withZoneSameInstant(config.zoneId) to it.value }
                .filter { (time, _) -> !time.isBefore(start) && !time.isAfter(start.plusMinutes(minutes)) }
                .sortedBy { it.first }
                .map { (time, value) -> DataPoint(NumericValue(Duration.between(start, time).toMinutes()), NumericValue(Math.round(value))) }
            if (points.isEmpty()) null else ChartModel<NumericValue, NumericValue>(xAxis, yAxis, points, curveStyle())
        }
        val yLabels = spec.lineLabels.toSortedMap().values.map { it.displayString }
        return GraphDisplayContentData(curves, spec.labels, yLabels, curves.isNotEmpty())
    }

    private fun curveStyle() = StyleData(CurveType.CURVE, ContextStringProvider.getStringResource(R.color.charcoal), 255, 2f)

    /** The graph's curves ([graphModelSpace]), its axes' labels and whether the shown days have CGM values. */
    class GraphDisplayContentData(
        @JvmField val graphModelSpace: List<ChartModel<out Measurable, NumericValue>>,
        @JvmField val graphXLabels: List<String>,
        @JvmField val graphYLabels: List<String>,
        @JvmField val containsValues: Boolean,
    )
}
