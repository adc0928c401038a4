/*
 * Fetches a country code on the IO dispatcher, then publishes it as a CountryData2 state through
 * countries. The public launcher runs this in viewModelScope, so the work is tied to the view
 * model's lifetime.
 */
package app.feature.productinfo

import com.lanvotor.glucolytics.feature.menu.presentation.productinfo.ProductInfoViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber as a_2

private suspend fun ProductInfoViewModel.loadCountryName() {
    lateinit var countryCode: String
    // The lateinit value is read only after withContext returns, so it is set by then unless
    // getCountryCode throws.
    withContext(dispatcherProvider.io()) {
        countryCode = getCountryCode()
    }
    // An empty code is only logged; it is still posted below.
    if (countryCode.isEmpty()) {
        a_2.d("countryCode is null or empty = $countryCode")
    }
    countries.add(ProductInfoViewModel.ProductInfoState.CountryData2(countryCode))
}

/** Loads the user's country in the view model's scope (ProductInfoViewModel.loadCountry). */
fun ProductInfoViewModel.launchLoadCountry() = viewModelScope.launch { loadCountryName() }

/** Shows [state] (the country loaded). */
fun <T> MutableLiveData<T>.add(state: T) = setValue(state)
