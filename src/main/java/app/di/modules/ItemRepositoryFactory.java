/*
 * Builds a NotificationSettingsProviderHolder from DefaultReminderTime, BuildConfigProvider and
 * ServiceLocator in the scope. AppModuleDefinition binds it under
 * NotificationSettingsProviderHolder, and binds DefaultReminderTime to
 * GlucoseHistoryFactoryModule.
 */
package app.di.modules;

import app.notification.NotificationSettingsProviderHolder;
import app.services.ServiceLocator;
import config.BuildConfigProvider;
import org.koin.core.scope.Scope;
import app.functions.Function2;
import reminder.DefaultReminderTime;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;
import rl.ReflectionFactory;
import app.time.SystemClock;

public final class ItemRepositoryFactory extends Lambda implements Function2 {
   public static final ItemRepositoryFactory INSTANCE = new ItemRepositoryFactory(2);

   public final NotificationSettingsProviderHolder invoke(Scope scope, org.koin.core.parameter.ParametersHolder params) {
      Intrinsics.f(scope, "$this$factory");
      Intrinsics.f(params, "it");
      ReflectionFactory reflection = Reflection.factory;
      // The DefaultReminderTime binding is also of factory kind, so each call re-runs its factory
      // and the holder gets its own reminder-time object.
      DefaultReminderTime reminderTime = (DefaultReminderTime)scope.get(reflection.b(DefaultReminderTime.class), null, null);
      BuildConfigProvider buildConfigProvider = (BuildConfigProvider)scope.get(reflection.b(BuildConfigProvider.class), null, null);
      // BuildConfigProvider and ServiceLocator have no binding in this module and must come from
      // another loaded one.
      ServiceLocator serviceLocator = (ServiceLocator)scope.get(reflection.b(ServiceLocator.class), null, null);
      // Loads the clock singleton; the value itself is not used.
      SystemClock clock = SystemClock.INSTANCE;
      return new NotificationSettingsProviderHolder(reminderTime, buildConfigProvider, serviceLocator);
   }

   public ItemRepositoryFactory(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object receiver, Object parameters) {
      Scope scope = (Scope)receiver;
      org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder)parameters;
      return this.invoke(scope, params);
   }
}
