/*
 * Builds a NotificationUseCase from ConfigSource and ConfigReader taken from the scope.
 * AppModuleDefinition binds it, and ProfileSettingsFactory consumes it for
 * EditProfileLocalDataHandler.
 */
package app.di.modules;

import config.ConfigReader;
import config.ConfigSource;
import org.koin.core.scope.Scope;
import notifications.NotificationUseCase;
import app.functions.Function2;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;
import rl.ReflectionFactory;

public final class NotificationFactory extends Lambda implements Function2 {
   public static final NotificationFactory INSTANCE = new NotificationFactory(2);

   public final NotificationUseCase invoke(Scope scope, org.koin.core.parameter.ParametersHolder params) {
      Intrinsics.f(scope, "$this$factory");
      Intrinsics.f(params, "it");
      ReflectionFactory reflection = Reflection.factory;
      // Both lookups happen on every call because the binding is of factory kind. Each
      // NotificationUseCase therefore gets freshly resolved config objects, or shared ones, as
      // their own bindings decide.
      ConfigSource configSource = (ConfigSource)scope.get(reflection.b(ConfigSource.class), null, null);
      ConfigReader configReader = (ConfigReader)scope.get(reflection.b(ConfigReader.class), null, null);
      return new NotificationUseCase(configSource, configReader);
   }

   public NotificationFactory(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object receiver, Object parameters) {
      Scope scope = (Scope)receiver;
      org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder)parameters;
      return this.invoke(scope, params);
   }
}
