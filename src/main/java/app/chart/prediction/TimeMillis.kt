package app.chart.prediction

import app.strings.ContextStringProvider
import com.roche.smartguide.predict.eu.R

/** The colours of the dashboard graph's time lines: the dotted now line and the min/max lines. */
object TimeMillis {
    /**
     * Read once, when the object is first used; a later theme change does not update it.
     */
    @JvmField
    val nowLineColor: Int = ContextStringProvider.getColor(R.color.charcoal)

    @JvmField
    val lineColor: Int = ContextStringProvider.getColor(R.color.grayMedium)
}
