package app.di.modules;

import app.cleanup.CleanUpUseCase;
import app.presentation2.ItemHolder;
import app.privacy.callbacks.PrivacySettingsUseCaseHolder;
import config.AccountIdUseCase;
import consent2.ConsentRepositoryHolder;
import consent2.ConsentUseCaseHolder;
import jq.Scope;
import app.functions.Function2;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;
import rl.ReflectionFactory;
import urls.FlowUrlBuilder;

public final class HomeViewModelFactory extends Lambda implements Function2 {
   public static final HomeViewModelFactory INSTANCE = new HomeViewModelFactory(2);

   public final PrivacySettingsUseCaseHolder invoke(Scope scope, gq.a_2 params) {
      Intrinsics.f(scope, "$this$factory");
      Intrinsics.f(params, "it");
      ReflectionFactory reflection = Reflection.factory;
      ConsentRepositoryHolder consentRepositoryHolder = (ConsentRepositoryHolder)scope.a(null, reflection.b(ConsentRepositoryHolder.class), null);
      ConsentUseCaseHolder consentUseCaseHolder = (ConsentUseCaseHolder)scope.a(null, reflection.b(ConsentUseCaseHolder.class), null);
      ItemHolder itemHolder = (ItemHolder)scope.a(null, reflection.b(ItemHolder.class), null);
      AccountIdUseCase accountIdUseCase = (AccountIdUseCase)scope.a(null, reflection.b(AccountIdUseCase.class), null);
      CleanUpUseCase cleanUpUseCase = (CleanUpUseCase)scope.a(null, reflection.b(CleanUpUseCase.class), null);
      FlowUrlBuilder flowUrlBuilder = (FlowUrlBuilder)scope.a(null, reflection.b(FlowUrlBuilder.class), null);
      return new PrivacySettingsUseCaseHolder(consentRepositoryHolder, consentUseCaseHolder, itemHolder, accountIdUseCase, cleanUpUseCase, flowUrlBuilder);
   }

   public HomeViewModelFactory(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object receiver, Object parameters) {
      Scope scope = (Scope)receiver;
      gq.a_2 params = (gq.a_2)parameters;
      return this.invoke(scope, params);
   }
}
