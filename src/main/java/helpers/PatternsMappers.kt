package helpers

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob

/** Helpers of the patterns' presentation. */
object PatternsMappers {
    /** The patterns requests' job: one failed request does not cancel the others. */
    @JvmStatic
    fun supervisorJob(): CompletableJob = SupervisorJob()
}
