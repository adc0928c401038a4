/*
 * Builds an OptionalConsentsGetRepositoryImpl from the scope's OptionalConsentApi.
 * AppModuleDefinition binds it as app.network.api.ConsentApi, which ContactListFactory consumes.
 */
package app.di.modules;

import consent.OptionalConsentApi;
import org.koin.core.scope.Scope;
import app.functions.Function2;
import repository.OptionalConsentsGetRepositoryImpl;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;

public final class ReminderFactory extends Lambda implements Function2 {
   public static final ReminderFactory INSTANCE = new ReminderFactory(2);

   /**
    * The declared return type is the implementation, but it is found only under
    * app.network.api.ConsentApi, because its definition lists no secondary types.
    */
   public final OptionalConsentsGetRepositoryImpl invoke(Scope scope, org.koin.core.parameter.ParametersHolder params) {
      Intrinsics.f(scope, "$this$factory");
      Intrinsics.f(params, "it");
      // OptionalConsentApi has no binding in AppModuleDefinition and must be defined by another
      // loaded module.
      OptionalConsentApi optionalConsentApi = (OptionalConsentApi)scope.get(Reflection.factory.b(OptionalConsentApi.class), null, null);
      return new OptionalConsentsGetRepositoryImpl(optionalConsentApi);
   }

   public ReminderFactory(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object receiver, Object parameters) {
      Scope scope = (Scope)receiver;
      org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder)parameters;
      return this.invoke(scope, params);
   }
}
