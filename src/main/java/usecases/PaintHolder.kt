package usecases

import app.store.PreferenceStore

/** Gives the onboarding's welcome screen the stored user info (its first name) from the preference store. */
class PaintHolder(@JvmField val store: PreferenceStore)
