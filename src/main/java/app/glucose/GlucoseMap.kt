package app.glucose

import labels.formatLabel
import kotlin.math.roundToInt

/** Glucose values as shown in the user's unit. */
object GlucoseMap {
    /** [mgdl] in the unit [bgUnit] (1 mg/dL, 2 mmol/L with one decimal). */
    @JvmStatic
    fun convertGlucose(mgdl: Double, bgUnit: Int): String = formatLabel(bgUnit, mgdl.roundToInt())
}
