package app.di.modules;

import app.analytics.AnalyticsTracker;
import app.logout2.LogoutViewModel;
import app.services.ServiceLocator;
import buildconfig.BuildConfigProvider;
import jq.Scope;
import logout.handler.LogoutHandlerData;
import logout.handler.LogoutUseCaseHolderData;
import app.functions.Function2;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;
import rl.ReflectionFactory;

public final class AccountViewModelFactory extends Lambda implements Function2 {
   public static final AccountViewModelFactory INSTANCE = new AccountViewModelFactory(2);

   public final LogoutViewModel invoke(Scope scope, gq.a_2 params) {
      Intrinsics.f(scope, "$this$viewModel");
      Intrinsics.f(params, "it");
      ReflectionFactory reflection = Reflection.factory;
      LogoutUseCaseHolderData logoutUseCaseHolderData = (LogoutUseCaseHolderData)scope.a(null, reflection.b(LogoutUseCaseHolderData.class), null);
      LogoutHandlerData logoutHandlerData = (LogoutHandlerData)scope.a(null, reflection.b(LogoutHandlerData.class), null);
      BuildConfigProvider buildConfigProvider = (BuildConfigProvider)scope.a(null, reflection.b(BuildConfigProvider.class), null);
      ServiceLocator serviceLocator = (ServiceLocator)scope.a(null, reflection.b(ServiceLocator.class), null);
      AnalyticsTracker analyticsTracker = (AnalyticsTracker)scope.a(null, reflection.b(AnalyticsTracker.class), null);
      return new LogoutViewModel(logoutUseCaseHolderData, logoutHandlerData, buildConfigProvider, serviceLocator, analyticsTracker);
   }

   public AccountViewModelFactory(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object receiver, Object parameters) {
      Scope scope = (Scope)receiver;
      gq.a_2 params = (gq.a_2)parameters;
      return this.invoke(scope, params);
   }
}
