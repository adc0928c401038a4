/*
 * Builds a ConsentUseCaseHolder around the PutConsentsApi in the scope, which
 * DietPlanRepositoryFactory provides as a DietPlanDataSource. The holder then feeds
 * PrivacySettingsUseCaseHolder through HomeViewModelFactory.
 */
package app.di.modules;

import app.consent.api.PutConsentsApi;
import consent2.ConsentUseCaseHolder;
import org.koin.core.scope.Scope;
import app.functions.Function2;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;

public final class ExerciseListFactory extends Lambda implements Function2 {
   public static final ExerciseListFactory INSTANCE = new ExerciseListFactory(2);

   public final ConsentUseCaseHolder invoke(Scope scope, org.koin.core.parameter.ParametersHolder params) {
      Intrinsics.f(scope, "$this$factory");
      Intrinsics.f(params, "it");
      // If PutConsentsApi is unbound, Koin throws here, and PrivacySettingsUseCaseHolder creation
      // fails with it.
      PutConsentsApi putConsentsApi = (PutConsentsApi)scope.get(Reflection.factory.b(PutConsentsApi.class), null, null);
      return new ConsentUseCaseHolder(putConsentsApi);
   }

   public ExerciseListFactory(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object receiver, Object parameters) {
      Scope scope = (Scope)receiver;
      org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder)parameters;
      return this.invoke(scope, params);
   }
}
