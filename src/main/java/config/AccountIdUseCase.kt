package config

import app.store.UserPrefs

/** Gives the signed-in user's account id kept in the user preferences. */
class AccountIdUseCase(@JvmField val preferences: UserPrefs)
