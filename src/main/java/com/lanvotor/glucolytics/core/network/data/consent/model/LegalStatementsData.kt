package com.lanvotor.glucolytics.core.network.data.consent.model

/**
 * Stores legal statements and property data, categorized by languages.
 *
 * @property language A map where the key is the language and
 * the value is a data structure containing the purpose, document URL,
 * and a list of custom data key-value pairs.
 */
data class LegalStatementsData(
    val language: Map<String, LanguageData>
)
