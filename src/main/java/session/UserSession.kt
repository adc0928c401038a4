package session

import app.presentation2.ItemHolder
import app.presentation2.ProfileHolder
import sync.PatternSaveUseCase

/**
 * The signed-in user as a pattern's day reads it (PatternDayViewModel): the preferences holding the user's FHIR id,
 * the local pattern store the day's note is saved in ([saveUserNote]) and the access token it is sent with.
 */
open class UserSession(
    @JvmField val profile: ProfileHolder,
    @JvmField val saveUserNote: PatternSaveUseCase,
    @JvmField val tokenProvider: ItemHolder,
)
