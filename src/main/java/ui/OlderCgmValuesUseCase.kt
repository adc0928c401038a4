package ui

/**
 * The pattern details' use case for CGM values older than the local store holds (zenlavex.PatternIntervalUseCaseHolder,
 * PatternIntervalSharedViewModel.makeRequestForOldCgmValues). Its members were called only from that suspending
 * method, whose body the first commit keeps only as the compiler's continuation class: the type alone is known.
 */
class OlderCgmValuesUseCase
