package glucose

import android.content.res.Resources
import com.google.gson.Gson
import com.lanvotor.glucolytics.feature.menu.domain.contact.SupportedCountriesData
import com.roche.smartguide.predict.eu.R

/** The support contacts of the countries the app is supported in, as the app ships them (res/raw/supported_countries.json). */
class BloodSugarSource {
    /**
     * The file is parsed again on each call; use closes the stream even when parsing throws.
     */
    fun read(resources: Resources): SupportedCountriesData =
        resources.openRawResource(R.raw.supported_countries).reader().use { Gson().fromJson(it, SupportedCountriesData::class.java) }
}
