package app.activity

import app.data.holders.PutFocusedPatternRequestData
import app.data.holders.PutPatternOccurrenceNoteRequestData
import app.logging.AppLogger
import app.network.result.NetworkResult
import com.lanvotor.glucolytics.core.network.data.patterns.model.PutFocusedPatternData
import com.lanvotor.glucolytics.core.network.data.patterns.model.PutFocusedPatternRequest
import com.lanvotor.glucolytics.core.network.data.patterns.model.PutUserCommentData
import com.lanvotor.glucolytics.feature.patterns.presentation.detail.putFocusedPattern
import pattern.PatternData
import pattern.SyncStatus
import sync.NotesSyncCallback
import sync.PatternSyncCallback
import sync.SyncManager

/**
 * Back online (OnlineSyncCollector): the patterns and notes changed offline are sent through [SyncManager]'s use
 * cases, one sync at a time. First the patterns kept as not synced (a focus or reminder that could not be
 * sent: the focused-pattern update keeps each one it sends as synced), then the notes of the days kept as not
 * synced, each pattern kept as synced once all its notes were sent. A failed step ends the sync
 * ([SyncManager.onSyncFailed]); what was not sent stays pending.
 */
internal suspend fun runOnlineSync(analytics: SyncManager) {
    // The flag is checked and set under one lock, so two callers can't both start a sync. The
    // finally block always clears it.
    synchronized(analytics) {
        if (analytics.isSyncing) return
        analytics.isSyncing = true
    }
    try {
        val useCases = analytics.useCases
        val fhirId = useCases.fhirIdUseCase.profile.getFhirId()
        // Without a patient id nothing is sent; the finally block still clears the flag.
        if (fhirId.isEmpty()) return
        val authorization = "Bearer " + useCases.tokenUseCase.getToken()

        @Suppress("UNCHECKED_CAST")
        val patterns = useCases.unSyncedPatternsUseCase.fetchService.getPending(fhirId) as List<PatternData>
        if (patterns.isNotEmpty()) {
            // map sends every pattern even after one has failed, so the others are still tried.
            // The outcome is judged once, for the whole batch.
            val sent = patterns.map { pattern ->
                useCases.putFocusedPatternsUseCase.authService.putFocusedPattern(
                    PutFocusedPatternRequestData(
                        "YOUR_API_KEY",
                        authorization,
                        fhirId,
                        pattern.id,
                        PutFocusedPatternData(
                            PutFocusedPatternRequest(
                                isFocused = pattern.isFocused,
                                scheduledTimestamp = pattern.reminderTime,
                                setReminder = pattern.reminderTime.isNotBlank(),
                                repeatDays = pattern.repeatDays,
                            )
                        ),
                    )
                ) is NetworkResult.SuccessData
            }
            val callback = PatternSyncCallback(patterns, analytics.syncHandler)
            // A single failed pattern reports the whole batch as failed.
            if (sent.all { it }) callback.onSuccess() else callback.onFailure()
        }
        // If the pattern step ended the sync, isSyncing is now false and the notes wait for the
        // next run.
        if (!analytics.isSyncing) return

        @Suppress("UNCHECKED_CAST")
        val patternsWithNotes = useCases.unSyncedPatternDaysUseCase.client.getAll(fhirId) as List<PatternData>
        if (patternsWithNotes.isEmpty()) return
        var allSent = true
        for (pattern in patternsWithNotes) {
            // Only unsynced days that have a note are sent. A pattern with none gives an empty
            // list, which all() counts as sent, so that pattern is saved as synced.
            val sent = pattern.occurrences
                .filter { it.syncState == SyncStatus.NOT_SYNCED && it.userComment != null }
                .map { day ->
                    useCases.putPatternOccurrenceNoteUseCase.tokenService.updatePatternOccurrenceNote(
                        PutPatternOccurrenceNoteRequestData(
                            "YOUR_API_KEY",
                            authorization,
                            fhirId,
                            pattern.id,
                            day.date,
                            PutUserCommentData(day.userComment),
                        )
                    ) is NetworkResult.SuccessData
                }
            // If any note of a pattern failed, the pattern stays unsynced and all its notes are
            // sent again next time.
            if (sent.all { it }) {
                useCases.saveLocalPatternUseCase.save(fhirId, pattern, SyncStatus.SYNCED)
            } else {
                allSent = false
            }
        }
        val callback = NotesSyncCallback(analytics.syncHandler)
        if (allSent) callback.onSuccess() else callback.onFailure()
    } catch (cause: Exception) {
        // Cancellation is rethrown so the coroutine still stops; any other error is logged and
        // swallowed.
        if (cause is kotlinx.coroutines.CancellationException) throw cause
        AppLogger.e(cause, "Sync (online) failed")
    } finally {
        analytics.isSyncing = false
    }
}
