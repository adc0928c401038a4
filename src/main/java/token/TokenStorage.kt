package token

import app.store.SettingsStore

/**
 * The token storage that the network module provides as a single: the signed-in user's OAuth tokens
 * are kept in [SettingsStore] (the network module's interceptor reads and saves them there).
 */
class TokenStorage(val settingsStore: SettingsStore)
