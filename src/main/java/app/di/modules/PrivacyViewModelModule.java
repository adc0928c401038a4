/*
 * A Koin view-model definition that creates a PrivacySettingsViewModel from the privacy settings
 * use-case holder, the build config provider, the service locator and the analytics tracker, each
 * resolved in the calling scope. invoke holds no state and returns a new view model every time it
 * runs.
 */
package app.di.modules;

import app.analytics.AnalyticsTracker;

import config.BuildConfigProvider;

import app.privacy.callbacks.PrivacySettingsUseCaseHolder;

import app.services.ServiceLocator;

import com.lanvotor.glucolytics.feature.menu.presentation.profile.privacy.PrivacySettingsViewModel;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PrivacyViewModelModule extends Lambda<PrivacySettingsViewModel> implements Function2<Scope, ParametersHolder, PrivacySettingsViewModel> {
    public static final PrivacyViewModelModule INSTANCE = new PrivacyViewModelModule(2);

    public PrivacyViewModelModule(int arity) {
        super(arity);
    }

    @Override
    public final PrivacySettingsViewModel invoke(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Here the service locator comes before the analytics tracker, which is the reverse of the
        // notification view model's order; the lookups follow this constructor's parameter list.
        return new PrivacySettingsViewModel((PrivacySettingsUseCaseHolder) $this$viewModel.get(Reflection.getOrCreateKotlinClass(PrivacySettingsUseCaseHolder.class), null, null), (BuildConfigProvider) $this$viewModel.get(Reflection.getOrCreateKotlinClass(BuildConfigProvider.class), null, null), (ServiceLocator) $this$viewModel.get(Reflection.getOrCreateKotlinClass(ServiceLocator.class), null, null), (AnalyticsTracker) $this$viewModel.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null));
    }
}
