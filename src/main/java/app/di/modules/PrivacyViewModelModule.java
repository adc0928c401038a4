package app.di.modules;

import app.analytics.AnalyticsTracker;

import app.config.BuildConfigProvider;

import app.privacy.callbacks.PrivacySettingsUseCaseHolder;

import app.services.ServiceLocator;

import com.lanvotor.glucolytics.feature.menu.presentation.profile.privacy.PrivacySettingsViewModel;

import gq.a_2;

import jq.b_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PrivacyViewModelModule extends Lambda implements Function2<b_2, a_2, PrivacySettingsViewModel> {
    public static final PrivacyViewModelModule INSTANCE = new PrivacyViewModelModule(2);

    public PrivacyViewModelModule(int arity) {
        super(arity);
    }

    @Override
    public final PrivacySettingsViewModel invoke(b_2 $this$viewModel, a_2 it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new PrivacySettingsViewModel((PrivacySettingsUseCaseHolder) $this$viewModel.a(null, Reflection.getOrCreateKotlinClass(PrivacySettingsUseCaseHolder.class), null), (BuildConfigProvider) $this$viewModel.a(null, Reflection.getOrCreateKotlinClass(BuildConfigProvider.class), null), (ServiceLocator) $this$viewModel.a(null, Reflection.getOrCreateKotlinClass(ServiceLocator.class), null), (AnalyticsTracker) $this$viewModel.a(null, Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null));
    }
}
