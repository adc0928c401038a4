/*
 * Resolves the contact's country on the view model's contexts, then publishes its e-mail and phone
 * as the screen's contact state.
 */
package app.contactus

import android.content.res.Resources
import com.lanvotor.glucolytics.feature.menu.domain.contact.CountryData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * The contact shown (CountryLookupViewModel.loadCountries): the country the user chose ([countryKey]), or the
 * country of the user's account (CountryDataLoader) when none was chosen.
 */
class LoadCountriesCoroutine(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val countryKey: String?,
    private val viewModel: CountryLookupViewModel,
    private val resources: Resources,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val country: CountryData? = if (countryKey == null) {
            val countryRef = Ref.ObjectRef<CountryData>()
            // The loader runs on the IO context and hands its result back through the Ref, not as
            // a return value. If it sets nothing, the element stays null and both contact fields
            // become null.
            withContext(viewModel.coroutineContextProvider.io(), CountryDataLoader(viewModel, countryRef, resources, null) as suspend CoroutineScope.() -> Any?)
            countryRef.element
        } else {
            viewModel.countryDataUseCase.getCountryData(resources, countryKey)
        }
        // The LiveData value is set on the main context because setValue must run on the main
        // thread.
        withContext(viewModel.coroutineContextProvider.main()) {
            viewModel.countries.value = CountryLookupViewModel.ContactState.ContactData(country?.email, country?.phone)
        }
    }
}
