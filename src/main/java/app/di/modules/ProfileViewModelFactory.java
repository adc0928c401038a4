package app.di.modules;

import app.analytics.AnalyticsTracker;
import app.clinical2.FeatureGate;
import app.clinical2.ServiceHolder;
import app.profile.local.EditProfileLocalDataHandler;
import app.profile.local.EditProfileRepository;
import app.services.ServiceLocator;
import com.lanvotor.glucolytics.feature.menu.presentation.profile.EditProfileViewModel;
import jq.Scope;
import app.functions.Function2;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;
import rl.ReflectionFactory;
import urls.FlowUrlBuilder;

public final class ProfileViewModelFactory extends Lambda implements Function2 {
   public static final ProfileViewModelFactory INSTANCE = new ProfileViewModelFactory(2);

   public final EditProfileViewModel invoke(Scope scope, gq.a_2 params) {
      Intrinsics.f(scope, "$this$viewModel");
      Intrinsics.f(params, "it");
      ReflectionFactory reflection = Reflection.factory;
      EditProfileLocalDataHandler localDataHandler = (EditProfileLocalDataHandler)scope.a(null, reflection.b(EditProfileLocalDataHandler.class), null);
      EditProfileRepository editProfileRepository = (EditProfileRepository)scope.a(null, reflection.b(EditProfileRepository.class), null);
      ServiceLocator serviceLocator = (ServiceLocator)scope.a(null, reflection.b(ServiceLocator.class), null);
      FeatureGate featureGate = (FeatureGate)scope.a(null, reflection.b(FeatureGate.class), null);
      ServiceHolder serviceHolder = (ServiceHolder)scope.a(null, reflection.b(ServiceHolder.class), null);
      FlowUrlBuilder flowUrlBuilder = (FlowUrlBuilder)scope.a(null, reflection.b(FlowUrlBuilder.class), null);
      AnalyticsTracker analyticsTracker = (AnalyticsTracker)scope.a(null, reflection.b(AnalyticsTracker.class), null);
      return new EditProfileViewModel(localDataHandler, editProfileRepository, serviceLocator, featureGate, serviceHolder, flowUrlBuilder, analyticsTracker);
   }

   public ProfileViewModelFactory(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object receiver, Object parameters) {
      Scope scope = (Scope)receiver;
      gq.a_2 params = (gq.a_2)parameters;
      return this.invoke(scope, params);
   }
}
