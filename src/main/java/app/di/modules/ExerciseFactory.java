package app.di.modules;

import app.consent.api.ConsentApi;
import consent2.ConsentRepositoryHolder;
import jq.Scope;
import app.functions.Function2;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;

public final class ExerciseFactory extends Lambda implements Function2 {
   public static final ExerciseFactory INSTANCE = new ExerciseFactory(2);

   public final ConsentRepositoryHolder invoke(Scope scope, gq.a_2 params) {
      Intrinsics.f(scope, "$this$factory");
      Intrinsics.f(params, "it");
      ConsentApi consentApi = (ConsentApi)scope.a(null, Reflection.factory.b(ConsentApi.class), null);
      return new ConsentRepositoryHolder(consentApi);
   }

   public ExerciseFactory(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object receiver, Object parameters) {
      Scope scope = (Scope)receiver;
      gq.a_2 params = (gq.a_2)parameters;
      return this.invoke(scope, params);
   }
}
