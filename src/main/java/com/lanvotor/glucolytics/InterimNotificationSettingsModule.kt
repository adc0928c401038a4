package com.lanvotor.glucolytics

import app.notification.NotificationSettingsProviderHolder
import app.notification.NotificationUseCaseHolder
import com.lanvotor.glucolytics.feature.menu.presentation.notification.NotificationSettingsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The notification settings of the menu (app.di.modules.AppModuleDefinition), each definition registered with the
 * factory that module uses; they go when that module is started.
 */
object InterimNotificationSettingsModule {

    @JvmField
    val module = module {
        factory { app.di.modules.SettingsFactoryModule.INSTANCE.invoke(this, it) as NotificationUseCaseHolder }
        factory { app.di.modules.GlucoseHistoryFactoryModule.INSTANCE.invoke(this, it) as reminder.DefaultReminderTime }
        factory { app.di.modules.ItemRepositoryFactory.INSTANCE.invoke(this, it) as NotificationSettingsProviderHolder }
        viewModel { app.di.modules.NotificationViewModelModule.INSTANCE.invoke(this, it) as NotificationSettingsViewModel }
    }
}
