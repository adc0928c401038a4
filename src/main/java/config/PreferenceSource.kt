package config

import app.network.api.DeviceApi

/** Fetches the signed-in user's info from the backend through the user info service. */
class PreferenceSource(@JvmField val service: DeviceApi)
