package d2

import com.roche.smartguide.predict.eu.R

/**
 * The colour a pattern's days are marked and selected with in its calendar, by its category and code: the colour that
 * the pattern's card has (PatternDataToPresentationMapperKt): lows, very lows, highs and very highs.
 */
object KeyValueStore {

    @JvmStatic
    fun lookup(patternCategory: Int, patternCode: Int): Int = when (patternCode) {
        // 202 and 222 are tested before the range, because 222 falls within 221..229 and would
        // otherwise be high, not very high. Every other code, unknown ones included, gives low.
        202 -> R.color.veryLow_500
        222 -> R.color.veryHigh_500
        in 221..229 -> R.color.high_500
        else -> R.color.low_500
    }
}
