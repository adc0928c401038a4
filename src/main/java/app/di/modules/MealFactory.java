package app.di.modules;

import app.holder2.MultiValueHolder;
import app.store.SettingsStore;
import jq.Scope;
import app.functions.Function2;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;

public final class MealFactory extends Lambda implements Function2 {
   public static final MealFactory INSTANCE = new MealFactory(2);

   public final MultiValueHolder invoke(Scope scope, gq.a_2 params) {
      Intrinsics.f(scope, "$this$factory");
      Intrinsics.f(params, "it");
      SettingsStore settingsStore = (SettingsStore)scope.a(null, Reflection.factory.b(SettingsStore.class), null);
      return new MultiValueHolder(settingsStore);
   }

   public MealFactory(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object receiver, Object parameters) {
      Scope scope = (Scope)receiver;
      gq.a_2 params = (gq.a_2)parameters;
      return this.invoke(scope, params);
   }
}
