/*
 * Builds a SettingsRepositoryImpl from the MealLocalSource in the scope. AppModuleDefinition
 * registers it as ContactRepository, which ContactFactory wraps in a ContactUseCase.
 */
package app.di.modules;

import consent.MealLocalSource;
import org.koin.core.scope.Scope;
import app.functions.Function2;
import repository.SettingsRepositoryImpl;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;

public final class SettingsFactory extends Lambda implements Function2 {
   public static final SettingsFactory INSTANCE = new SettingsFactory(2);

   public final SettingsRepositoryImpl invoke(Scope scope, org.koin.core.parameter.ParametersHolder params) {
      Intrinsics.f(scope, "$this$factory");
      Intrinsics.f(params, "it");
      // MealLocalSource must be defined by some other loaded module; otherwise Koin throws here,
      // and ContactUseCase creation fails with it.
      MealLocalSource mealLocalSource = (MealLocalSource)scope.get(Reflection.factory.b(MealLocalSource.class), null, null);
      return new SettingsRepositoryImpl(mealLocalSource);
   }

   public SettingsFactory(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object receiver, Object parameters) {
      Scope scope = (Scope)receiver;
      org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder)parameters;
      return this.invoke(scope, params);
   }
}
