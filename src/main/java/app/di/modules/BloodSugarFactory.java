package app.di.modules;

import bloodsugar.BloodSugarRepository;
import glucose.BloodSugarSource;
import jq.Scope;
import app.functions.Function2;
import rl.Intrinsics;
import rl.Lambda;

public final class BloodSugarFactory extends Lambda implements Function2 {
   public static final BloodSugarFactory INSTANCE = new BloodSugarFactory(2);

   public final BloodSugarRepository invoke(Scope scope, gq.a_2 params) {
      Intrinsics.f(scope, "$this$factory");
      Intrinsics.f(params, "it");
      return new BloodSugarRepository(new BloodSugarSource());
   }

   public BloodSugarFactory(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object receiver, Object parameters) {
      Scope scope = (Scope)receiver;
      gq.a_2 params = (gq.a_2)parameters;
      return this.invoke(scope, params);
   }
}
