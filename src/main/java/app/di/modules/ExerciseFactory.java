/*
 * Produces a ConsentRepositoryHolder over app.consent.api.ConsentApi, which DietPlanFactory
 * supplies. HomeViewModelFactory pulls this holder into PrivacySettingsUseCaseHolder.
 */
package app.di.modules;

import app.consent.api.ConsentApi;
import consent2.ConsentRepositoryHolder;
import org.koin.core.scope.Scope;
import app.functions.Function2;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;

public final class ExerciseFactory extends Lambda implements Function2 {
   public static final ExerciseFactory INSTANCE = new ExerciseFactory(2);

   public final ConsentRepositoryHolder invoke(Scope scope, org.koin.core.parameter.ParametersHolder params) {
      Intrinsics.f(scope, "$this$factory");
      Intrinsics.f(params, "it");
      // This get runs DietPlanFactory, which in turn resolves consent.ConsentApi, so one holder
      // costs two scope lookups.
      ConsentApi consentApi = (ConsentApi)scope.get(Reflection.factory.b(ConsentApi.class), null, null);
      return new ConsentRepositoryHolder(consentApi);
   }

   public ExerciseFactory(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object receiver, Object parameters) {
      Scope scope = (Scope)receiver;
      org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder)parameters;
      return this.invoke(scope, params);
   }
}
