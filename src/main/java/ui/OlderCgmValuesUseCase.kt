package ui

import app.network.api.ReadingListApi
import app.network.result.NetworkResult
import app.time.DateUtils
import cgm.CgmReading
import java.time.ZonedDateTime

/**
 * The pattern details' use case for CGM values older than the local store holds (zenlavex.PatternIntervalUseCaseHolder,
 * PatternIntervalSharedViewModel.makeRequestForOldCgmValues): asks the backend for the values of [from] to [to]; the
 * repository stores what it answers.
 */
class OlderCgmValuesUseCase(private val api: ReadingListApi) {
    /**
     * Pass the bare token, because the "Bearer " prefix is added here; the range goes as
     * filter[from] and filter[to], both formatted by DateUtils.
     */
    suspend operator fun invoke(token: String, patientId: String, from: ZonedDateTime, to: ZonedDateTime): NetworkResult<List<CgmReading>> =
        api.getCgmValues(
            "YOUR_API_KEY",
            "Bearer $token",
            patientId,
            hashMapOf("filter[from]" to DateUtils.format(from), "filter[to]" to DateUtils.format(to)),
        ) as NetworkResult<List<CgmReading>>
}
