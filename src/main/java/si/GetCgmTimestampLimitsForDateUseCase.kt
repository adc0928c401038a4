package si

/**
 * The pattern details' use case for the first and last CGM timestamps of a day (zenlavex.PatternIntervalUseCaseHolder,
 * PatternIntervalSharedViewModel.getTimestampLimits). Its members were called only from that suspending method,
 * whose body the first commit keeps only as the compiler's continuation class: the type alone is known.
 */
class GetCgmTimestampLimitsForDateUseCase
