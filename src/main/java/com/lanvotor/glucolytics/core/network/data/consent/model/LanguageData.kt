package com.lanvotor.glucolytics.core.network.data.consent.model

/**
 * Stores information about a consent document's purpose, its URL, and a list of custom data properties.
 *
 * This class holds the details for a single language associated with a consent document.
 *
 * @property purpose The purpose for which the data is being shared.
 * @property documentUrl The URL of the consent document.
 * @property customData A list of Maps with custom data property key-value pairs.
 */
data class LanguageData(
    val purpose: String,
    val documentUrl: String,
    val customData: List<Map<String, String>>
)
