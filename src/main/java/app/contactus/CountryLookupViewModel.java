/*
 * Holds the state behind the contact screens: a LiveData of ContactState, whose ContactData case
 * carries the email and phone lists, plus the collaborators that the loading coroutines read.
 * loadCountries starts LoadCountriesCoroutine and returns its Job. CountryDataLoader reads this
 * class's public fields countryCodeRepository, fhirIdProvider and countryDataUseCase to find the
 * user's country data. This class creates the countries LiveData empty and never sets it itself.
 */
package app.contactus;

import android.content.res.Resources;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.analytics.AnalyticsTracker;

import config.ConfigSource;

import bloodsugar.BloodSugarRepository;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;

import app.presentation2.ProfileHolder;

import app.services.ServiceLocator;

public final class CountryLookupViewModel extends ViewModel {

    public final BloodSugarRepository countryDataUseCase;

    public final ConfigSource countryCodeRepository;

    public final ProfileHolder fhirIdProvider;

    public final ServiceLocator coroutineContextProvider;

    public final AnalyticsTracker localeSettings;

    public final MutableLiveData<ContactState> countries;

    public static abstract class ContactState {

        /**
         * Value case with equality over both lists, so observers can tell a changed contact from a
         * repeated one.
         */
        public static final class ContactData extends ContactState {

            public final List<String> emails;

            public final List<String> phones;

            public ContactData(List<String> list, List<String> list2) {
                this.emails = list;
                this.phones = list2;
            }

            public final boolean equals(Object obj) {
                if (this == obj) return true;
                if (!(obj instanceof ContactData)) return false;
                ContactData contactData = (ContactData) obj;
                return Intrinsics.areEqual(this.emails, contactData.emails) && Intrinsics.areEqual(this.phones, contactData.phones);
            }

            public final int hashCode() {
                List<String> list = this.emails;
                int i = 0;
                // Result is 31 * hash(emails) + hash(phones), with a null list counting as 0; two
                // empty lists give 31 * 1 + 1 = 32.
                int hashCode = (list == null ? 0 : list.hashCode()) * 31;
                List<String> list2 = this.phones;
                if (list2 != null) i = list2.hashCode();
                return hashCode + i;
            }

            public final String toString() {
                return "ContactData(email=" + this.emails + ", phone=" + this.phones + ")";
            }
        }
    }

    public CountryLookupViewModel(BloodSugarRepository bloodSugarRepository, ConfigSource configSource, ProfileHolder profileHolder, ServiceLocator serviceLocator, AnalyticsTracker analyticsTracker) {
        this.countryDataUseCase = bloodSugarRepository;
        this.countryCodeRepository = configSource;
        this.fhirIdProvider = profileHolder;
        this.coroutineContextProvider = serviceLocator;
        this.localeSettings = analyticsTracker;
        // Holds no value until a ContactState is posted, so observers see nothing before the first
        // load.
        this.countries = new MutableLiveData<>();
    }

    // The contact shown, as the contact screens observe it.
    public final MutableLiveData<ContactState> getContacts() {
        return this.countries;
    }

    /**
     * Starts LoadCountriesCoroutine with str, this view model and resources through i_2.W; the
     * returned Job lets the caller cancel that load.
     */
    public final Job loadCountries(Resources resources, String str) {
        return dn.i_2.W(v4.a_2.B(this), androidx.fragment.app.p_2.c(), new LoadCountriesCoroutine(null, str, this, resources), 2);
    }
}
