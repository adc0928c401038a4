package patterns.daydetail

import pattern.SyncStatus
import app.logging.AppLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.time.LocalDate

suspend fun handleUserNoteCoroutine(
    scope: CoroutineScope,
    viewModel: PatternDayViewModel,
    clickedDay: LocalDate,
    userNote: String,
) {
    // In any case, save the user note in the local database first
    viewModel.userSession.saveUserNote.invoke(
        viewModel.userName.value,
        viewModel.patternData,
    )

    val isOnline = viewModel.handlerHolder.networkMonitor.currentState() is NetworkState.Online
    if (isOnline) {
        viewModel.handlerHolder.progressIndicator.hideProgress()

        // Create Data Request Object
        val deviceId = "YOUR_DEVICE_ID"
        val accessToken = "Bearer ".plus(viewModel.userSession.tokenProvider.accessToken())
        val username = viewModel.userName.value
        val patientId = viewModel.patternData.patientId
        val patternDate: String = clickedDay.toString()
        val userNoteData = PutUserCommentData(userNote)
        val mPutPatternOccurrenceNoteRequestData =
            PutPatternOccurrenceNoteRequestData(
                device = deviceId,
                accessToken = accessToken,
                userName = username,
                patientId = patientId,
                patternDate = patternDate,
                userNote = userNoteData,
            )

        viewModel.displayConfig.scope.launch {
            sendPatternNoteCoroutine(viewModel.displayConfig, mPutPatternOccurrenceNoteRequestData)
        }
    } else {
        AppLogger.d("Offline mode; save as un synced in local database")

        // In offline mode save as not synced
        viewModel.userSession.saveUserNote.invoke(
            viewModel.userName.value,
            viewModel.patternData,
            SyncStatus.NOT_SYNCED,
        )
    }
}
