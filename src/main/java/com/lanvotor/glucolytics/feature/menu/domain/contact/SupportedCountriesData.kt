/*
 * Wraps the list of CountryData entries for supported countries.
 */
package com.lanvotor.glucolytics.feature.menu.domain.contact

data class SupportedCountriesData(
    val supportCountries: List<CountryData>
)
