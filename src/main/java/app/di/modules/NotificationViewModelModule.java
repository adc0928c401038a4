package app.di.modules;

import app.analytics.AnalyticsTracker;

import app.notification.NotificationSettingsProviderHolder;
import app.notification.NotificationUseCaseHolder;

import app.services.ServiceLocator;

import com.lanvotor.glucolytics.feature.menu.presentation.notification.NotificationSettingsViewModel;

import gq.a_2;

import jq.b_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class NotificationViewModelModule extends Lambda implements Function2<b_2, a_2, NotificationSettingsViewModel> {
    public static final NotificationViewModelModule INSTANCE = new NotificationViewModelModule(2);

    public NotificationViewModelModule(int arity) {
        super(arity);
    }

    @Override
    public final NotificationSettingsViewModel invoke(b_2 $this$viewModel, a_2 it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new NotificationSettingsViewModel((NotificationUseCaseHolder) $this$viewModel.a(null, Reflection.getOrCreateKotlinClass(NotificationUseCaseHolder.class), null), (NotificationSettingsProviderHolder) $this$viewModel.a(null, Reflection.getOrCreateKotlinClass(NotificationSettingsProviderHolder.class), null), (AnalyticsTracker) $this$viewModel.a(null, Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null), (ServiceLocator) $this$viewModel.a(null, Reflection.getOrCreateKotlinClass(ServiceLocator.class), null));
    }
}
