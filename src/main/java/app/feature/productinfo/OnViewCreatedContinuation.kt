package app.feature.productinfo

import com.lanvotor.glucolytics.feature.menu.presentation.productinfo.ProductInfoViewModel
import kotlinx.coroutines.withContext
import timber.log.Timber as a_2

private suspend fun ProductInfoViewModel.loadCountryName() {
    lateinit var countryCode: String
    withContext(dispatcherProvider.io()) {
        countryCode = getCountryCode()
    }
    if (countryCode.isEmpty()) {
        a_2.d("countryCode is null or empty = $countryCode")
    }
    countries.add(ProductInfoViewModel.ProductInfoState.CountryData2(countryCode))
}
