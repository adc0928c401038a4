package app.di.modules;

import app.consent.api.PutConsentsApi;
import consent2.ConsentUseCaseHolder;
import jq.Scope;
import app.functions.Function2;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;

public final class ExerciseListFactory extends Lambda implements Function2 {
   public static final ExerciseListFactory INSTANCE = new ExerciseListFactory(2);

   public final ConsentUseCaseHolder invoke(Scope scope, gq.a_2 params) {
      Intrinsics.f(scope, "$this$factory");
      Intrinsics.f(params, "it");
      PutConsentsApi putConsentsApi = (PutConsentsApi)scope.a(null, Reflection.factory.b(PutConsentsApi.class), null);
      return new ConsentUseCaseHolder(putConsentsApi);
   }

   public ExerciseListFactory(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object receiver, Object parameters) {
      Scope scope = (Scope)receiver;
      gq.a_2 params = (gq.a_2)parameters;
      return this.invoke(scope, params);
   }
}
