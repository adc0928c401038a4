package bloodsugar

import android.content.res.Resources
import app.menu.contact.ContactListItemPresentationData
import com.lanvotor.glucolytics.feature.menu.domain.contact.CountryData
import glucose.BloodSugarSource
import java.util.Locale

/** The support contacts by country: a country's phone numbers and e-mail addresses, and the supported countries. */
class BloodSugarRepository(private val source: BloodSugarSource) {

    /** The contact of [countryCode] (null when the app is not supported there). */
    fun getCountryData(resources: Resources, countryCode: String): CountryData? =
        source.read(resources).supportCountries.firstOrNull { it.countryCode.equals(countryCode, ignoreCase = true) }

    /** The supported countries with their names in the user's language. */
    fun getSupportedCountries(resources: Resources): List<ContactListItemPresentationData> =
        source.read(resources).supportCountries.map { ContactListItemPresentationData(it.countryCode, Locale("", it.countryCode).displayCountry) }
}
