/*
 * Looks up the signed-in user's country code and holds a LiveData of ProductInfoState for the
 * product-info screen. getCountryCode chains two use cases from the repository holder: first the
 * current profile's FHIR id, then the stored user info for that id. loadCountry passes the view
 * model itself to launchLoadCountry. CountryData2 is the nested state subtype and carries one
 * country code.
 */
package com.lanvotor.glucolytics.feature.menu.presentation.productinfo;

import androidx.activity.g_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import config.BuildConfigProvider;
import app.feature.productinfo.ProductInfoUseCasesData;
import app.services.ServiceLocator;

import java.time.LocalDate;
import java.time.Month;

import rl.l_2;

import app.feature.productinfo.OnViewCreatedContinuationKt;
import app.user.UserInfoEntity;

public final class ProductInfoViewModel extends ViewModel {
    public final ProductInfoUseCasesData repository;
    public final ServiceLocator dispatcherProvider;
    public final BuildConfigProvider analytics;
    /**
     * Holds no value (null) until a state is set; despite its name it holds a single state object,
     * not a list.
     */
    public final MutableLiveData<ProductInfoState> countries;

    // Evaluated once when the class loads; the result is not kept.
    static {
        LocalDate.of(2024, Month.JUNE, 1);
    }

    public ProductInfoViewModel(ProductInfoUseCasesData repository, ServiceLocator dispatcherProvider, BuildConfigProvider analytics) {
        super();
        this.repository = repository;
        this.dispatcherProvider = dispatcherProvider;
        this.analytics = analytics;
        this.countries = new MutableLiveData<>();
    }

    // The user's country, for the country-specific product information (the body is in OnViewCreatedContinuation.kt).
    public final void loadCountry() {
        OnViewCreatedContinuationKt.launchLoadCountry(this);
    }

    // The country code of the signed-in user's account, as stored with the user info ("" when none).
    public final String getCountryCode() {
        // These are plain calls, not suspending ones, so they run on whatever thread calls
        // getCountryCode.
        String fhirId = this.repository.fhirIdUseCase.profile.getFhirId();
        UserInfoEntity userInfo = this.repository.userInfoUseCase.findUserInfo(fhirId);
        return userInfo != null ? userInfo.countryCode : "";
    }

    /**
     * Base of the product-info states; its nested subtype CountryData2 holds one country code.
     */
    public abstract static class ProductInfoState {
        public static final class CountryData2 extends ProductInfoState {
            public final String countryCode;

            public CountryData2(String countryCode) {
                super();
                l_2.f(countryCode, "countryCode");
                this.countryCode = countryCode;
            }

            /**
             * Equal only to another CountryData2 whose code matches under l_2.a; hashCode uses the
             * same single field, so the two stay consistent.
             */
            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (other instanceof CountryData2) {
                    CountryData2 that = (CountryData2) other;
                    return l_2.a(this.countryCode, that.countryCode);
                }
                return false;
            }


            @Override
            public final int hashCode() {
                return this.countryCode.hashCode();
            }

            /**
             * The printed label reads CountryData, without the 2, e.g.
             * CountryData(countryCode=DE).
             */
            @Override
            public final String toString() {
                return g_2.b(
                        new StringBuilder("CountryData(countryCode="), this.countryCode, ")");
            }
        }
    }

}
