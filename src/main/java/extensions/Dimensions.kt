package extensions

import android.content.res.Resources
import kotlin.math.roundToInt

/** These density-independent pixels in pixels of the device's display. */
fun Float.dpToPx(): Float = this * Resources.getSystem().displayMetrics.density

/** These density-independent pixels in whole pixels at [density]. */
fun Int.dpToPx(density: Float): Int = (this * density).roundToInt()
