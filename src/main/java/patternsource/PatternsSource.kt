package patternsource

import app.patterns.presentation.PatternsUseCaseHolder
import app.patterns.request.GetPatternsRequestData
import ui.RequestTimestampUseCase

/**
 * What the patterns screen starts from: fetches the patient's patterns modified since the last call
 * (they are stored locally) and tells whether there are patterns to show or, if not, why.
 */
class PatternsSource(
    private val useCases: PatternsUseCaseHolder,
    private val requestTimestamp: RequestTimestampUseCase,
) {
    suspend fun loadPatterns(): PatternsStatus {
        // The token gets the Bearer prefix. The fetch's result is not inspected, so a status is
        // returned whether or not the fetch succeeded.
        useCases.getPatternsUseCase(
            GetPatternsRequestData(
                API_KEY,
                "Bearer " + useCases.getTokenUseCase.token,
                useCases.getFhirIdUseCase.profile.getFhirId(),
                useCases.getLastPatternsCallTimestampUseCase.resolve(),
            )
        )
        // Read after the fetch, so it reflects the patterns just stored.
        return requestTimestamp.patternsStatus()
    }

    private companion object {
        const val API_KEY = "YOUR_API_KEY"
    }
}

/** Whether the patterns screen has patterns to show; otherwise whether the patient's data is too short yet. */
enum class PatternsStatus {
    OLD_DATA_FEW_PATTERNS,
    PATTERN_DATA_TOO_SHORT,
    NORMAL,
}
