/*
 * Builds a LogoutRepositoryImpl from a RemotePatternSource and an AnalyticsTracker taken from the
 * scope. AppModuleDefinition binds it as PeriodFetcher, and MealListFactory wraps that
 * PeriodFetcher in a ConfigHolder.
 */
package app.di.modules;

import app.analytics.AnalyticsTracker;
import app.remote2.RemotePatternSource;
import org.koin.core.scope.Scope;
import logout.data.LogoutRepositoryImpl;
import app.functions.Function2;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;
import rl.ReflectionFactory;

public final class ChartFactory extends Lambda implements Function2 {
   public static final ChartFactory INSTANCE = new ChartFactory(2);

   /**
    * Returns the concrete LogoutRepositoryImpl, but callers reach it only through the
    * PeriodFetcher binding, because its definition declares no secondary types.
    */
   public final LogoutRepositoryImpl invoke(Scope scope, org.koin.core.parameter.ParametersHolder params) {
      Intrinsics.f(scope, "$this$factory");
      Intrinsics.f(params, "it");
      ReflectionFactory reflection = Reflection.factory;
      RemotePatternSource remotePatternSource = (RemotePatternSource)scope.get(reflection.b(RemotePatternSource.class), null, null);
      AnalyticsTracker analyticsTracker = (AnalyticsTracker)scope.get(reflection.b(AnalyticsTracker.class), null, null);
      return new LogoutRepositoryImpl(remotePatternSource, analyticsTracker);
   }

   public ChartFactory(int arity) {
      super(arity);
   }

   /**
    * Casts the untyped arguments to Scope and ParametersHolder, throwing ClassCastException on a
    * mismatch, and forwards them.
    */
   @Override
   public final Object invoke(Object receiver, Object parameters) {
      Scope scope = (Scope)receiver;
      org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder)parameters;
      return this.invoke(scope, params);
   }
}
