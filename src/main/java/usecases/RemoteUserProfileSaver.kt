package usecases

import app.network.api.TrendApi

/** Saves the user's profile to the backend through the profile service. */
class RemoteUserProfileSaver(@JvmField val api: TrendApi)
