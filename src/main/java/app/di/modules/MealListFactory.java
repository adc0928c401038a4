/*
 * Makes a ConfigHolder around the scope's PeriodFetcher. AppModuleDefinition binds that
 * PeriodFetcher to ChartFactory, so each ConfigHolder carries a new LogoutRepositoryImpl.
 */
package app.di.modules;

import app.holder2.ConfigHolder;
import app.repository.PeriodFetcher;
import org.koin.core.scope.Scope;
import app.functions.Function2;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;

public final class MealListFactory extends Lambda implements Function2 {
   public static final MealListFactory INSTANCE = new MealListFactory(2);

   public final ConfigHolder invoke(Scope scope, org.koin.core.parameter.ParametersHolder params) {
      Intrinsics.f(scope, "$this$factory");
      Intrinsics.f(params, "it");
      // This lookup runs ChartFactory, which itself resolves RemotePatternSource and
      // AnalyticsTracker, so a failure in either surfaces here.
      PeriodFetcher periodFetcher = (PeriodFetcher)scope.get(Reflection.factory.b(PeriodFetcher.class), null, null);
      return new ConfigHolder(periodFetcher);
   }

   public MealListFactory(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object receiver, Object parameters) {
      Scope scope = (Scope)receiver;
      org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder)parameters;
      return this.invoke(scope, params);
   }
}
