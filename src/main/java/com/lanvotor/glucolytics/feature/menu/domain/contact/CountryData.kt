/*
 * Holds a country code with nullable phone and email lists.
 */
package com.lanvotor.glucolytics.feature.menu.domain.contact

data class CountryData(
    val countryCode: String,
    val phone: List<String>?,
    val email: List<String>?
)
