package si

/**
 * The pattern details' use case for the CGM values of a pattern's days (zenlavex.PatternIntervalUseCaseHolder,
 * PatternIntervalSharedViewModel.mapOfDatesAndCgmValues). Its members were called only from that suspending method,
 * whose body the first commit keeps only as the compiler's continuation class: the type alone is known.
 */
class GetCgmValuesForDatesUseCase
