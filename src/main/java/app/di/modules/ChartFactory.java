package app.di.modules;

import app.analytics.AnalyticsTracker;
import app.remote2.RemotePatternSource;
import jq.Scope;
import logout.data.LogoutRepositoryImpl;
import app.functions.Function2;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;
import rl.ReflectionFactory;

public final class ChartFactory extends Lambda implements Function2 {
   public static final ChartFactory INSTANCE = new ChartFactory(2);

   public final LogoutRepositoryImpl invoke(Scope scope, gq.a_2 params) {
      Intrinsics.f(scope, "$this$factory");
      Intrinsics.f(params, "it");
      ReflectionFactory reflection = Reflection.factory;
      RemotePatternSource remotePatternSource = (RemotePatternSource)scope.a(null, reflection.b(RemotePatternSource.class), null);
      AnalyticsTracker analyticsTracker = (AnalyticsTracker)scope.a(null, reflection.b(AnalyticsTracker.class), null);
      return new LogoutRepositoryImpl(remotePatternSource, analyticsTracker);
   }

   public ChartFactory(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object receiver, Object parameters) {
      Scope scope = (Scope)receiver;
      gq.a_2 params = (gq.a_2)parameters;
      return this.invoke(scope, params);
   }
}
