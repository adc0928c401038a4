package helpers

import app.pattern.PatternInfoForDescriptionData
import com.roche.smartguide.predict.eu.R
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import pattern.PatternData
import java.time.ZonedDateTime
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** The helpers the patterns' presentation mapping calls statically. */
object PatternsMappers {

    /** The backend's status of a pattern that is still going on. */
    private const val STATUS_CURRENT = 1

    /** The profile's blood glucose unit code for mmol/L (any other code is mg/dL). */
    const val UNIT_MMOL_L = 2

    /**
     * Dividing by this turns mg/dL into mmol/L: 100 mg/dL shows as 5.6, with one decimal.
     */
    private const val MGDL_PER_MMOLL = 18.0

    /** What a pattern card's description is written from: its category, the number of days it occurred and its targets. */
    @JvmStatic
    fun toDescriptionInfo(pattern: PatternData): PatternInfoForDescriptionData =
        PatternInfoForDescriptionData(pattern.patternCategory, pattern.occurrences.size, pattern.targetRanges)

    /** A title that replaces the pattern's own on its details screen; none is known for any pattern. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun getTitleOverride(pattern: PatternData, now: ZonedDateTime): Int? = null

    /** A glucose value given in mg/dL, in the user's unit. */
    @JvmStatic
    fun formatGlucose(valueMgdl: Int, unit: Int): String =
        if (unit == UNIT_MMOL_L) String.format(Locale.getDefault(), "%.1f", valueMgdl / MGDL_PER_MMOLL) else valueMgdl.toString()

    /**
     * Any code other than UNIT_MMOL_L, unknown codes included, is labelled mg/dL.
     */
    @JvmStatic
    fun getUnitLabelRes(unit: Int): Int = if (unit == UNIT_MMOL_L) R.string.patterns_unit_mmoll else R.string.patterns_unit_mgdl

    /** Whether the pattern is a current one (as opposed to a past one). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun isCurrent(pattern: PatternData, now: ZonedDateTime): Boolean = pattern.status == STATUS_CURRENT

    /**
     * block must be a suspend CoroutineScope lambda or the cast throws; a null context adds
     * nothing, and flags is ignored.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Any, flags: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, block = block as suspend CoroutineScope.() -> Unit)

    /**
     * A failing child doesn't cancel the job's other children.
     */
    @JvmStatic
    fun supervisorJob(): CompletableJob = SupervisorJob()
}
