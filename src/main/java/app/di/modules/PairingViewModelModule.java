/*
 * A Koin view-model definition that builds a CountryLookupViewModel from five scope dependencies:
 * the blood sugar repository, a config source, a profile holder, the service locator and the
 * analytics tracker. It holds no state; every call to invoke checks its two arguments for null and
 * returns a new view model.
 */
package app.di.modules;

import app.analytics.AnalyticsTracker;

import bloodsugar.BloodSugarRepository;

import app.contactus.CountryLookupViewModel;

import app.presentation2.ProfileHolder;

import app.services.ServiceLocator;

import config.ConfigSource;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PairingViewModelModule extends Lambda<CountryLookupViewModel> implements Function2<Scope, ParametersHolder, CountryLookupViewModel> {
    public static final PairingViewModelModule INSTANCE = new PairingViewModelModule(2);

    public PairingViewModelModule(int arity) {
        super(arity);
    }

    @Override
    public final CountryLookupViewModel invoke(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Lookups follow the constructor's parameter order, so a change to that constructor means
        // reordering these lookups too; each cast must match the type the definition actually
        // returns, or it fails at runtime.
        return new CountryLookupViewModel((BloodSugarRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(BloodSugarRepository.class), null, null), (ConfigSource) $this$viewModel.get(Reflection.getOrCreateKotlinClass(ConfigSource.class), null, null), (ProfileHolder) $this$viewModel.get(Reflection.getOrCreateKotlinClass(ProfileHolder.class), null, null), (ServiceLocator) $this$viewModel.get(Reflection.getOrCreateKotlinClass(ServiceLocator.class), null, null), (AnalyticsTracker) $this$viewModel.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null));
    }
}
