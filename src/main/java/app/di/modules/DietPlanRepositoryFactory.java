package app.di.modules;

import consent.ConsentApi;
import dietplan.DietPlanDataSource;
import jq.Scope;
import app.functions.Function2;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;

public final class DietPlanRepositoryFactory extends Lambda implements Function2 {
   public static final DietPlanRepositoryFactory INSTANCE = new DietPlanRepositoryFactory(2);

   public final DietPlanDataSource invoke(Scope scope, gq.a_2 params) {
      Intrinsics.f(scope, "$this$factory");
      Intrinsics.f(params, "it");
      ConsentApi consentApi = (ConsentApi)scope.a(null, Reflection.factory.b(ConsentApi.class), null);
      return new DietPlanDataSource(consentApi);
   }

   public DietPlanRepositoryFactory(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object receiver, Object parameters) {
      Scope scope = (Scope)receiver;
      gq.a_2 params = (gq.a_2)parameters;
      return this.invoke(scope, params);
   }
}
