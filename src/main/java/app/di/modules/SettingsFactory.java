package app.di.modules;

import consent.MealLocalSource;
import jq.Scope;
import app.functions.Function2;
import repository.SettingsRepositoryImpl;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;

public final class SettingsFactory extends Lambda implements Function2 {
   public static final SettingsFactory INSTANCE = new SettingsFactory(2);

   public final SettingsRepositoryImpl invoke(Scope scope, gq.a_2 params) {
      Intrinsics.f(scope, "$this$factory");
      Intrinsics.f(params, "it");
      MealLocalSource mealLocalSource = (MealLocalSource)scope.a(null, Reflection.factory.b(MealLocalSource.class), null);
      return new SettingsRepositoryImpl(mealLocalSource);
   }

   public SettingsFactory(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object receiver, Object parameters) {
      Scope scope = (Scope)receiver;
      gq.a_2 params = (gq.a_2)parameters;
      return this.invoke(scope, params);
   }
}
