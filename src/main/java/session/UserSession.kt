package session

import app.presentation2.ProfileHolder

/** The signed-in user as a pattern's day reads it (PatternDayViewModel): the preferences holding the user's FHIR id. */
open class UserSession(@JvmField val profile: ProfileHolder)
