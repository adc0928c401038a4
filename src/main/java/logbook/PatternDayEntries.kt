package logbook

import app.presentation2.ProfileHolder
import session.UserSession

/** The signed-in user of a pattern's day, as app.di3.PatternDayViewModelDefinition resolves it for PatternDayViewModel. */
class PatternDayEntries(profile: ProfileHolder) : UserSession(profile)
