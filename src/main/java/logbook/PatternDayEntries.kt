package logbook

import app.presentation2.ItemHolder
import app.presentation2.ProfileHolder
import session.UserSession
import sync.PatternSaveUseCase

/** The signed-in user of a pattern's day, as app.di3.PatternDayViewModelDefinition resolves it for PatternDayViewModel. */
class PatternDayEntries(profile: ProfileHolder, saveUserNote: PatternSaveUseCase, tokenProvider: ItemHolder) :
    UserSession(profile, saveUserNote, tokenProvider)
