/*
 * Saves a day's user note locally and, when online, also sends it to the backend.
 * handleUserNoteCoroutine first stores the record as NOT_SYNCED. If connectivity reports
 * Connected, it builds a PUT request and marks the record SYNCED only after a SuccessData result.
 * The HandleUserNoteCoroutine class adapts this to a (scope, continuation) function so it can be
 * started as a coroutine block.
 */
package patterns.daydetail

import app.data.holders.PutPatternOccurrenceNoteRequestData
import app.flow.ResultState
import app.network.result.NetworkResult
import app.network.result.NoContentResponseData
import pattern.SyncStatus
import app.logging.AppLogger
import com.lanvotor.glucolytics.core.network.data.patterns.model.PutUserCommentData
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import sthp.scope.SthpCoroutineScopeHolder
import java.time.LocalDate

suspend fun handleUserNoteCoroutine(
    scope: CoroutineScope,
    viewModel: PatternDayViewModel,
    clickedDay: LocalDate,
    userNote: String,
) {
    // This cast throws if the user name has not been set yet, or holds something other than a
    // String.
    val fhirId = viewModel.userName.value as String
    val pattern = viewModel.patternData

    // In any case, save the user note in the local database first (not synced until the backend has it)
    viewModel.userSession.saveUserNote.save(fhirId, pattern, SyncStatus.NOT_SYNCED)

    // Connectivity is checked once here; if it drops later, the send simply fails and the record
    // stays NOT_SYNCED.
    val isOnline = viewModel.handlerHolder.connectivityStateProvider.currentState() is ResultState.Connected
    if (isOnline) {
        // Arguments in order are: the API key, a bearer authorization header, the user id, the
        // pattern id, the day as ISO text (yyyy-MM-dd via LocalDate.toString), and the note body.
        val request = PutPatternOccurrenceNoteRequestData(
            viewModel.handlerHolder.buildConfigProvider.apiKey,
            "Bearer " + viewModel.userSession.tokenProvider.getToken(),
            fhirId,
            pattern.id,
            clickedDay.toString(),
            PutUserCommentData(userNote),
        )
        // Any non-success result leaves the earlier NOT_SYNCED save in place, so a failed send
        // loses nothing locally.
        if (sendPatternNoteCoroutine(viewModel.displayConfig, request) is NetworkResult.SuccessData) {
            viewModel.userSession.saveUserNote.save(fhirId, pattern, SyncStatus.SYNCED)
        } else {
            AppLogger.d("The note could not be sent; kept as not synced in the local database")
        }
    } else {
        AppLogger.d("Offline mode; save as un synced in local database")
    }
}

/** Sends the note of a pattern's day through PatternApi.postUserComment (the note repository). */
suspend fun sendPatternNoteCoroutine(
    displayConfig: SthpCoroutineScopeHolder,
    request: PutPatternOccurrenceNoteRequestData,
): NetworkResult<NoContentResponseData> = displayConfig.configService.tokenService.updatePatternOccurrenceNote(request)

/** The note's save that DayNoteFocusListener launches: [handleUserNoteCoroutine] for the edited day. */
class HandleUserNoteCoroutine(
    completion: Continuation<*>?,
    private val viewModel: PatternDayViewModel,
    private val clickedDay: LocalDate,
    private val userNote: String,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend CoroutineScope.() -> Unit = { handleUserNoteCoroutine(this, viewModel, clickedDay, userNote) }
        // This returns COROUTINE_SUSPENDED if the block suspends; otherwise it returns the block's
        // result directly, with no dispatcher switch on start.
        return block.startCoroutineUninterceptedOrReturn(scope, continuation)
    }
}
