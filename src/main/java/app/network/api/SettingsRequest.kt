package app.network.api

/** The settings [ProfileApi.updateSettings] sends (no caller builds one yet). */
class SettingsRequest
