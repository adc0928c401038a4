package app.dashboard.sleep

import app.patterns.store.PatternRepository

// The names VelviVoTimeHelper gives to its use cases (SGTimeHelperUseCaseHolderData).

/** The store of the night's prediction kept on the device, as VelviVoTimeHelper.isSGResultValid reads it. */
internal fun SGTimeHelperUseCaseHolderData.obtainValuesFromSGStorage(): PatternRepository =
    getLocalSleepPredictionUseCase.obtainValueFromSGSharedPreferences()
