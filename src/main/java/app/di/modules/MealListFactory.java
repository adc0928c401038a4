package app.di.modules;

import app.holder2.ConfigHolder;
import app.repository.PeriodFetcher;
import jq.Scope;
import app.functions.Function2;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;

public final class MealListFactory extends Lambda implements Function2 {
   public static final MealListFactory INSTANCE = new MealListFactory(2);

   public final ConfigHolder invoke(Scope scope, gq.a_2 params) {
      Intrinsics.f(scope, "$this$factory");
      Intrinsics.f(params, "it");
      PeriodFetcher periodFetcher = (PeriodFetcher)scope.a(null, Reflection.factory.b(PeriodFetcher.class), null);
      return new ConfigHolder(periodFetcher);
   }

   public MealListFactory(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object receiver, Object parameters) {
      Scope scope = (Scope)receiver;
      gq.a_2 params = (gq.a_2)parameters;
      return this.invoke(scope, params);
   }
}
