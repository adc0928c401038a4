package app.di.modules;

import consent.OptionalConsentApi;
import jq.Scope;
import app.functions.Function2;
import repository.OptionalConsentsGetRepositoryImpl;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;

public final class ReminderFactory extends Lambda implements Function2 {
   public static final ReminderFactory INSTANCE = new ReminderFactory(2);

   public final OptionalConsentsGetRepositoryImpl invoke(Scope scope, gq.a_2 params) {
      Intrinsics.f(scope, "$this$factory");
      Intrinsics.f(params, "it");
      OptionalConsentApi optionalConsentApi = (OptionalConsentApi)scope.a(null, Reflection.factory.b(OptionalConsentApi.class), null);
      return new OptionalConsentsGetRepositoryImpl(optionalConsentApi);
   }

   public ReminderFactory(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object receiver, Object parameters) {
      Scope scope = (Scope)receiver;
      gq.a_2 params = (gq.a_2)parameters;
      return this.invoke(scope, params);
   }
}
