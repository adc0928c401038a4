package units

import helpers.PatternsMappers

/** The string resource of the glucose unit [bgUnit] (mg/dL or mmol/L). */
fun unitStringRes(bgUnit: Int): Int = PatternsMappers.getUnitLabelRes(bgUnit)
