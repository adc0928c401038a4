/*
 * Produces a MultiValueHolder that wraps the SettingsStore found in the scope, creating a new
 * holder on each call.
 */
package app.di.modules;

import app.holder2.MultiValueHolder;
import app.store.SettingsStore;
import org.koin.core.scope.Scope;
import app.functions.Function2;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;

public final class MealFactory extends Lambda implements Function2 {
   public static final MealFactory INSTANCE = new MealFactory(2);

   public final MultiValueHolder invoke(Scope scope, org.koin.core.parameter.ParametersHolder params) {
      Intrinsics.f(scope, "$this$factory");
      Intrinsics.f(params, "it");
      // SettingsStore is looked up without qualifier or parameters. AppModuleDefinition binds no
      // SettingsStore, so Koin throws here unless another loaded module defines one.
      SettingsStore settingsStore = (SettingsStore)scope.get(Reflection.factory.b(SettingsStore.class), null, null);
      return new MultiValueHolder(settingsStore);
   }

   public MealFactory(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object receiver, Object parameters) {
      Scope scope = (Scope)receiver;
      org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder)parameters;
      return this.invoke(scope, params);
   }
}
