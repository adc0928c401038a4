package units

import extensions.dpToPx

/** These density-independent pixels in whole pixels at [density]. */
fun Int.dp(density: Float): Int = dpToPx(density)
