/*
 * Builds a DietPlanDataSource from the scope's consent.ConsentApi, the same dependency
 * DietPlanFactory reads. It is bound as PutConsentsApi and consumed by ExerciseListFactory.
 */
package app.di.modules;

import consent.ConsentApi;
import dietplan.DietPlanDataSource;
import org.koin.core.scope.Scope;
import app.functions.Function2;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;

public final class DietPlanRepositoryFactory extends Lambda implements Function2 {
   public static final DietPlanRepositoryFactory INSTANCE = new DietPlanRepositoryFactory(2);

   public final DietPlanDataSource invoke(Scope scope, org.koin.core.parameter.ParametersHolder params) {
      Intrinsics.f(scope, "$this$factory");
      Intrinsics.f(params, "it");
      ConsentApi consentApi = (ConsentApi)scope.get(Reflection.factory.b(ConsentApi.class), null, null);
      // Each call creates a new data source, so two PutConsentsApi requests yield two objects,
      // each holding whatever the scope returns for consent.ConsentApi.
      return new DietPlanDataSource(consentApi);
   }

   public DietPlanRepositoryFactory(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object receiver, Object parameters) {
      Scope scope = (Scope)receiver;
      org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder)parameters;
      return this.invoke(scope, params);
   }
}
