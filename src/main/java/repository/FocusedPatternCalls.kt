package repository

import app.dateevent.PatternEntityData
import app.network.patterns.PatternApi
import app.network.result.NoContentResponseData
import com.lanvotor.glucolytics.core.network.data.patterns.model.PutFocusedPatternData
import pattern.SyncStatus
import retrofit2.Response

/** [PatternApi.postFocusedPattern] with the names its Kotlin callers use. */
suspend fun PatternApi.postFocusedPattern(
    authorization: String,
    apiKey: String,
    patientId: String,
    uuid: String,
    body: PutFocusedPatternData,
): Response<NoContentResponseData> = postFocusedPattern(authorization, apiKey, patientId, uuid, body)

/**
 * The stored pattern with the focus the app sent ([isFocused]), its reminder's scheduled time ([lastModified], as
 * PutFocusedPatternRepositoryImpl names it), how many days the reminder repeats ([patternPeriodName], as it names it)
 * and the sync state ([status]).
 */
fun PatternEntityData.copy(isFocused: Boolean, lastModified: String, patternPeriodName: Int, status: SyncStatus) = PatternEntityData(
    id, this.lastModified, patternStart, patternEnd, this.status, patternCode, patternCategory, this.patternPeriodName,
    patternPeriodStart, patternPeriodEnd, isReoccurring, upperTarget, lowerTarget, occurrences, isFocused,
    wasOpened, lastModified, patternPeriodName, fhirId, status,
)
