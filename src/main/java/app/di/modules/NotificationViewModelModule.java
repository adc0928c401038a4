/*
 * A Koin view-model definition that builds a NotificationSettingsViewModel from four dependencies
 * resolved in the calling scope: the notification use-case holder, the settings provider holder,
 * the analytics tracker and the service locator. Each call to invoke returns a new view model, and
 * the single INSTANCE holds no state, so it can be shared.
 */
package app.di.modules;

import app.analytics.AnalyticsTracker;

import app.notification.NotificationSettingsProviderHolder;
import app.notification.NotificationUseCaseHolder;

import app.services.ServiceLocator;

import com.lanvotor.glucolytics.feature.menu.presentation.notification.NotificationSettingsViewModel;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class NotificationViewModelModule extends Lambda<NotificationSettingsViewModel> implements Function2<Scope, ParametersHolder, NotificationSettingsViewModel> {
    public static final NotificationViewModelModule INSTANCE = new NotificationViewModelModule(2);

    public NotificationViewModelModule(int arity) {
        super(arity);
    }

    @Override
    public final NotificationSettingsViewModel invoke(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // SettingsFactoryModule's invoke builds a NotificationUseCaseHolder, which is the first
        // type looked up here.
        return new NotificationSettingsViewModel((NotificationUseCaseHolder) $this$viewModel.get(Reflection.getOrCreateKotlinClass(NotificationUseCaseHolder.class), null, null), (NotificationSettingsProviderHolder) $this$viewModel.get(Reflection.getOrCreateKotlinClass(NotificationSettingsProviderHolder.class), null, null), (AnalyticsTracker) $this$viewModel.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null), (ServiceLocator) $this$viewModel.get(Reflection.getOrCreateKotlinClass(ServiceLocator.class), null, null));
    }
}
