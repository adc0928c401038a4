package app.di.modules;

import app.notification.NotificationSettingsProviderHolder;
import app.services.ServiceLocator;
import buildconfig.BuildConfigProvider;
import jq.Scope;
import app.functions.Function2;
import reminder.DefaultReminderTime;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;
import rl.ReflectionFactory;
import time.SystemClock;

public final class ItemRepositoryFactory extends Lambda implements Function2 {
   public static final ItemRepositoryFactory INSTANCE = new ItemRepositoryFactory(2);

   public final NotificationSettingsProviderHolder invoke(Scope scope, gq.a_2 params) {
      Intrinsics.f(scope, "$this$factory");
      Intrinsics.f(params, "it");
      ReflectionFactory reflection = Reflection.factory;
      DefaultReminderTime reminderTime = (DefaultReminderTime)scope.a(null, reflection.b(DefaultReminderTime.class), null);
      BuildConfigProvider buildConfigProvider = (BuildConfigProvider)scope.a(null, reflection.b(BuildConfigProvider.class), null);
      ServiceLocator serviceLocator = (ServiceLocator)scope.a(null, reflection.b(ServiceLocator.class), null);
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
      gq.a_2 params = (gq.a_2)parameters;
      return this.invoke(scope, params);
   }
}
