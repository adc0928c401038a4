package app.di.modules;

import app.analytics.AnalyticsTracker;

import app.bloodsugar.BloodSugarRepository;

import app.contactus.CountryLookupViewModel;

import app.presentation2.ProfileHolder;

import app.services.ServiceLocator;

import app.settings.ConfigSource;

import gq.a_2;

import jq.b_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PairingViewModelModule extends Lambda implements Function2<b_2, a_2, CountryLookupViewModel> {
    public static final PairingViewModelModule INSTANCE = new PairingViewModelModule(2);

    public PairingViewModelModule(int arity) {
        super(arity);
    }

    @Override
    public final CountryLookupViewModel invoke(b_2 $this$viewModel, a_2 it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new CountryLookupViewModel((BloodSugarRepository) $this$viewModel.a(null, Reflection.getOrCreateKotlinClass(BloodSugarRepository.class), null), (ConfigSource) $this$viewModel.a(null, Reflection.getOrCreateKotlinClass(ConfigSource.class), null), (ProfileHolder) $this$viewModel.a(null, Reflection.getOrCreateKotlinClass(ProfileHolder.class), null), (ServiceLocator) $this$viewModel.a(null, Reflection.getOrCreateKotlinClass(ServiceLocator.class), null), (AnalyticsTracker) $this$viewModel.a(null, Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null));
    }
}
