package app.userinfo

import app.cleanup.CleanUpUseCase

/** [CleanUpUseCase] as the user info error view model runs it when the user info can't be fetched. */
suspend fun CleanUpUseCase.cleanUp() = invoke()
