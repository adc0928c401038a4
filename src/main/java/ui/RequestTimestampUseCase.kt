package ui

import app.patterns.request.PatternsRequestTimestamp
import app.patterns.request.PatternsSyncHolder
import app.presentation2.ProfileHolder
import app.time.SystemClock
import patternsource.PatternsStatus

/**
 * Tells from the locally stored patterns and the time of the patient's first CGM pairing whether there are
 * patterns, or whether there has been too little data (less than four weeks) for patterns to be found.
 */
class RequestTimestampUseCase(
    private val requestTimestamp: PatternsRequestTimestamp,
    private val profile: ProfileHolder,
    private val patterns: PatternsSyncHolder,
) {
    /**
     * Anything stored for the profile's FHIR id gives NORMAL, and the pairing time is read only
     * when nothing is stored.
     */
    fun patternsStatus(): PatternsStatus {
        val stored = patterns.syncService.getReadingsInRange(profile.profile.getFhirId(), null, null)
        if (stored.isNotEmpty()) return PatternsStatus.NORMAL
        // A missing, blank or unparseable pairing time counts as no pairing, which gives
        // PATTERN_DATA_TOO_SHORT.
        val firstPairing = requestTimestamp.repository.timestamp
            ?.takeIf { it.isNotBlank() }
            ?.let { runCatching { SystemClock.parse(it) }.getOrNull() }
        val fourWeeksAgo = requestTimestamp.timestamp.minusWeeks(DATA_WEEKS)
        // isAfter excludes equality, so a pairing exactly four weeks before the request time
        // already counts as old data.
        return if (firstPairing != null && !firstPairing.isAfter(fourWeeksAgo)) {
            PatternsStatus.OLD_DATA_FEW_PATTERNS
        } else {
            PatternsStatus.PATTERN_DATA_TOO_SHORT
        }
    }

    private companion object {
        const val DATA_WEEKS = 4L
    }
}
