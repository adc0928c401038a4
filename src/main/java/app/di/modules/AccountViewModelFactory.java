/*
 * Builds a LogoutViewModel for the Koin scope it is called with, and AppModuleDefinition binds it
 * as the definition for that type. Each call resolves five dependencies from the scope and passes
 * them to the constructor in the same order. Two of them, LogoutUseCaseHolderData and
 * LogoutHandlerData, are bound in the same module to TimestampPatternsFactoryModule and
 * CgmDataFactoryModule.
 */
package app.di.modules;

import app.analytics.AnalyticsTracker;
import app.logout2.LogoutViewModel;
import app.services.ServiceLocator;
import config.BuildConfigProvider;
import org.koin.core.scope.Scope;
import logout.handler.LogoutHandlerData;
import logout.handler.LogoutUseCaseHolderData;
import app.functions.Function2;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;
import rl.ReflectionFactory;

public final class AccountViewModelFactory extends Lambda implements Function2 {
   /**
    * Shared instance handed to the BeanDefinition; the arity 2 matches the scope and parameter
    * arguments of invoke.
    */
   public static final AccountViewModelFactory INSTANCE = new AccountViewModelFactory(2);

   public final LogoutViewModel invoke(Scope scope, org.koin.core.parameter.ParametersHolder params) {
      Intrinsics.f(scope, "$this$viewModel");
      Intrinsics.f(params, "it");
      ReflectionFactory reflection = Reflection.factory;
      // Each get passes null for both qualifier and parameters, so the unqualified definition of
      // the type is used, and Koin throws if the scope has none.
      LogoutUseCaseHolderData logoutUseCaseHolderData = (LogoutUseCaseHolderData)scope.get(reflection.b(LogoutUseCaseHolderData.class), null, null);
      LogoutHandlerData logoutHandlerData = (LogoutHandlerData)scope.get(reflection.b(LogoutHandlerData.class), null, null);
      BuildConfigProvider buildConfigProvider = (BuildConfigProvider)scope.get(reflection.b(BuildConfigProvider.class), null, null);
      ServiceLocator serviceLocator = (ServiceLocator)scope.get(reflection.b(ServiceLocator.class), null, null);
      AnalyticsTracker analyticsTracker = (AnalyticsTracker)scope.get(reflection.b(AnalyticsTracker.class), null, null);
      return new LogoutViewModel(logoutUseCaseHolderData, logoutHandlerData, buildConfigProvider, serviceLocator, analyticsTracker);
   }

   public AccountViewModelFactory(int arity) {
      super(arity);
   }

   /**
    * Untyped entry point: casts the receiver to Scope and the second argument to ParametersHolder,
    * throwing ClassCastException on other types, then delegates to the typed invoke.
    */
   @Override
   public final Object invoke(Object receiver, Object parameters) {
      Scope scope = (Scope)receiver;
      org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder)parameters;
      return this.invoke(scope, params);
   }
}
