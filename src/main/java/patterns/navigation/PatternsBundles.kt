/*
 * Holds the argument keys of the pattern screens and writes one pattern's data under them. The
 * keys mix underscores and hyphens, so readers must use these constants exactly as they stand.
 */
package patterns.navigation

import android.os.Bundle
import app.pattern.PatternPresentationData

/** The arguments the pattern screens (details, historic details, detection introduction) read. */
object PatternsBundles {
    const val PATTERN_KEY = "pattern_key"
    const val PATTERN_TITLE = "pattern-title"
    const val PATTERN_DETAILS_TITLE = "pattern-details-title"
    const val PATTERN_DESCRIPTION = "pattern-description"
    const val PATTERN_TIMESTAMP = "pattern_timestamp"
    const val PATTERN_CURRENT = "pattern_current"

    /**
     * Writes into the caller's bundle rather than a new one. The title and detail title are stored
     * as ints and the timestamp is stored as given.
     */
    @JvmStatic
    fun putPatternArgs(args: Bundle, data: PatternPresentationData, timestamp: String) {
        args.putString(PATTERN_KEY, data.patternId)
        args.putInt(PATTERN_TITLE, data.title)
        args.putInt(PATTERN_DETAILS_TITLE, data.detailTitle)
        args.putString(PATTERN_DESCRIPTION, data.description)
        args.putString(PATTERN_TIMESTAMP, timestamp)
        args.putBoolean(PATTERN_CURRENT, data.isCurrent)
    }
}
