/*
 * Deletes the user's stored sleep prediction only when one exists and is no longer valid at the
 * clock's current time.
 */
package app.dashboard.sleep

suspend fun cleanUpSleepPredictionIfNecessary(viewModel: SleepPredictionViewModel) {
    val now = viewModel.clock.now()
    if (!SleepPredictionViewModel.isSleepPredictionValid(viewModel, now))
        viewModel.useCases.deleteLocalSGPredictionUseCase.patientRepository.deleteSleepPrediction(viewModel.userId)
}
