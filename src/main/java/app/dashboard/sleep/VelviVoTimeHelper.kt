/*
 * Checks whether the stored prediction result is still usable at a given time, and whether a time
 * of day falls inside a daily window.
 */
package app.dashboard.sleep

import app.services.ServiceLocator
import app.time.Clock
import app.time.SystemClock
import app.util.CoroutineUtils
import java.time.LocalTime
import java.time.ZonedDateTime
import kotlinx.coroutines.withContext

class VelviVoTimeHelper(@JvmField val settings: SGTimeHelperUseCaseHolderData, private val preferences: ServiceLocator) {
    private val clock: Clock = SystemClock
    /**
     * The fhir id is read once, on the first isSGResultValid call.
     */
    @JvmField val userId: Lazy<String> = lazy { settings.fhirIdUseCase.profile.getFhirId() }
    suspend fun isSGResultValid(time: ZonedDateTime): Boolean {
        val result = withContext(preferences.secondaryService) {
            settings.obtainValuesFromSGStorage().fetch(userId.value)
        }
        // Unlike isSleepPredictionValid, a missing result counts as invalid here.
        return result != null && CoroutineUtils.isResultValidFor(result, time)
    }

    companion object {
        /**
         * Both bounds are exclusive and only the local time of day is compared: with 21:00 to
         * 23:00, exactly 21:00 gives false and 22:30 gives true.
         */
        fun isWithinInterval(
            time: ZonedDateTime,
            startInterval: LocalTime,
            endInterval: LocalTime
        ): Boolean = time.toLocalTime().isAfter(startInterval) &&
                time.toLocalTime().isBefore(endInterval)
    }

    sealed class VelviVoResult {
        class ValidResult(val timing: Int, val time: ZonedDateTime?): VelviVoResult()
        object InvalidResult: VelviVoResult()
    }
}
