package display

import extensions.dpToPx

/** Pixels of a dp size (a logbook card's note margin, DiaryListAdapter). */
object DisplayUtils {
    /**
     * The density is passed in, so the caller chooses which display it converts for.
     */
    @JvmStatic
    fun dpToPx(dp: Int, density: Float): Int = dp.dpToPx(density)
}
