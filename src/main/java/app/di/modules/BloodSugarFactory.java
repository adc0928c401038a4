/*
 * Creates a BloodSugarRepository around a new BloodSugarSource on every call, resolving nothing
 * from the Koin scope, for the BloodSugarRepository binding in AppModuleDefinition.
 */
package app.di.modules;

import bloodsugar.BloodSugarRepository;
import glucose.BloodSugarSource;
import org.koin.core.scope.Scope;
import app.functions.Function2;
import rl.Intrinsics;
import rl.Lambda;

public final class BloodSugarFactory extends Lambda implements Function2 {
   public static final BloodSugarFactory INSTANCE = new BloodSugarFactory(2);

   public final BloodSugarRepository invoke(Scope scope, org.koin.core.parameter.ParametersHolder params) {
      Intrinsics.f(scope, "$this$factory");
      Intrinsics.f(params, "it");
      // The source is constructed here rather than fetched, so two repositories built by this
      // factory never share a BloodSugarSource.
      return new BloodSugarRepository(new BloodSugarSource());
   }

   public BloodSugarFactory(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object receiver, Object parameters) {
      Scope scope = (Scope)receiver;
      org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder)parameters;
      return this.invoke(scope, params);
   }
}
