package app.di.modules;

import config.ConfigReader;
import config.ConfigSource;
import jq.Scope;
import notifications.NotificationUseCase;
import app.functions.Function2;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;
import rl.ReflectionFactory;

public final class NotificationFactory extends Lambda implements Function2 {
   public static final NotificationFactory INSTANCE = new NotificationFactory(2);

   public final NotificationUseCase invoke(Scope scope, gq.a_2 params) {
      Intrinsics.f(scope, "$this$factory");
      Intrinsics.f(params, "it");
      ReflectionFactory reflection = Reflection.factory;
      ConfigSource configSource = (ConfigSource)scope.a(null, reflection.b(ConfigSource.class), null);
      ConfigReader configReader = (ConfigReader)scope.a(null, reflection.b(ConfigReader.class), null);
      return new NotificationUseCase(configSource, configReader);
   }

   public NotificationFactory(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object receiver, Object parameters) {
      Scope scope = (Scope)receiver;
      gq.a_2 params = (gq.a_2)parameters;
      return this.invoke(scope, params);
   }
}
