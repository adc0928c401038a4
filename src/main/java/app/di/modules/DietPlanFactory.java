/*
 * Builds a DietPlanRepository from the consent.ConsentApi resolved in the scope.
 * AppModuleDefinition registers it under app.consent.api.ConsentApi, which ExerciseFactory
 * consumes.
 */
package app.di.modules;

import consent.ConsentApi;
import dietplan.DietPlanRepository;
import org.koin.core.scope.Scope;
import app.functions.Function2;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;

public final class DietPlanFactory extends Lambda implements Function2 {
   public static final DietPlanFactory INSTANCE = new DietPlanFactory(2);

   public final DietPlanRepository invoke(Scope scope, org.koin.core.parameter.ParametersHolder params) {
      Intrinsics.f(scope, "$this$factory");
      Intrinsics.f(params, "it");
      // consent.ConsentApi is a third type named ConsentApi and has no binding in
      // AppModuleDefinition, so Koin finds it only if another loaded module defines it.
      ConsentApi consentApi = (ConsentApi)scope.get(Reflection.factory.b(ConsentApi.class), null, null);
      return new DietPlanRepository(consentApi);
   }

   public DietPlanFactory(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object receiver, Object parameters) {
      Scope scope = (Scope)receiver;
      org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder)parameters;
      return this.invoke(scope, params);
   }
}
