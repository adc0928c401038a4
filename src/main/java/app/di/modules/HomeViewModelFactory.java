/*
 * Assembles a PrivacySettingsUseCaseHolder from six dependencies read from the scope.
 * ConsentRepositoryHolder and ConsentUseCaseHolder come from ExerciseFactory and
 * ExerciseListFactory in this module. ItemHolder, AccountIdUseCase, CleanUpUseCase and
 * FlowUrlBuilder have no binding in AppModuleDefinition, so another loaded module has to provide
 * them.
 */
package app.di.modules;

import app.cleanup.CleanUpUseCase;
import app.presentation2.ItemHolder;
import app.privacy.callbacks.PrivacySettingsUseCaseHolder;
import config.AccountIdUseCase;
import consent2.ConsentRepositoryHolder;
import consent2.ConsentUseCaseHolder;
import org.koin.core.scope.Scope;
import app.functions.Function2;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;
import rl.ReflectionFactory;
import urls.FlowUrlBuilder;

public final class HomeViewModelFactory extends Lambda implements Function2 {
   public static final HomeViewModelFactory INSTANCE = new HomeViewModelFactory(2);

   /**
    * One call fans out. ConsentRepositoryHolder runs ExerciseFactory, then DietPlanFactory, giving
    * a new DietPlanRepository. ConsentUseCaseHolder runs ExerciseListFactory, then
    * DietPlanRepositoryFactory, giving a new DietPlanDataSource. So a single
    * PrivacySettingsUseCaseHolder creates two new holders and two new consent data objects.
    */
   public final PrivacySettingsUseCaseHolder invoke(Scope scope, org.koin.core.parameter.ParametersHolder params) {
      Intrinsics.f(scope, "$this$factory");
      Intrinsics.f(params, "it");
      ReflectionFactory reflection = Reflection.factory;
      ConsentRepositoryHolder consentRepositoryHolder = (ConsentRepositoryHolder)scope.get(reflection.b(ConsentRepositoryHolder.class), null, null);
      ConsentUseCaseHolder consentUseCaseHolder = (ConsentUseCaseHolder)scope.get(reflection.b(ConsentUseCaseHolder.class), null, null);
      ItemHolder itemHolder = (ItemHolder)scope.get(reflection.b(ItemHolder.class), null, null);
      AccountIdUseCase accountIdUseCase = (AccountIdUseCase)scope.get(reflection.b(AccountIdUseCase.class), null, null);
      CleanUpUseCase cleanUpUseCase = (CleanUpUseCase)scope.get(reflection.b(CleanUpUseCase.class), null, null);
      FlowUrlBuilder flowUrlBuilder = (FlowUrlBuilder)scope.get(reflection.b(FlowUrlBuilder.class), null, null);
      // Arguments follow the constructor's order; the six types are distinct, so a swap fails to
      // compile rather than miswiring.
      return new PrivacySettingsUseCaseHolder(consentRepositoryHolder, consentUseCaseHolder, itemHolder, accountIdUseCase, cleanUpUseCase, flowUrlBuilder);
   }

   public HomeViewModelFactory(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object receiver, Object parameters) {
      Scope scope = (Scope)receiver;
      org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder)parameters;
      return this.invoke(scope, params);
   }
}
