/*
 * Assembles EditProfileViewModel from seven dependencies pulled from the scope. Two come from this
 * module: EditProfileLocalDataHandler through ProfileSettingsFactory and EditProfileRepository
 * through ProfileEditFactory. The rest come from other loaded modules.
 */
package app.di.modules;

import app.analytics.AnalyticsTracker;
import app.clinical2.FeatureGate;
import app.clinical2.ServiceHolder;
import app.profile.local.EditProfileLocalDataHandler;
import app.profile.local.EditProfileRepository;
import app.services.ServiceLocator;
import com.lanvotor.glucolytics.feature.menu.presentation.profile.EditProfileViewModel;
import org.koin.core.scope.Scope;
import app.functions.Function2;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;
import rl.ReflectionFactory;
import urls.FlowUrlBuilder;

public final class ProfileViewModelFactory extends Lambda implements Function2 {
   public static final ProfileViewModelFactory INSTANCE = new ProfileViewModelFactory(2);

   /**
    * One call traced through: the handler lookup runs ProfileSettingsFactory, which resolves
    * ProfileHolder, NotificationUseCase (running NotificationFactory for ConfigSource and
    * ConfigReader) and ServiceLocator. The repository lookup runs ProfileEditFactory for
    * PreferenceSource, ItemHolder and BuildConfigProvider. Five more lookups follow for this view
    * model itself. That makes 7 + 3 + 2 + 3 = 15 get calls in these factories for every
    * EditProfileViewModel.
    */
   public final EditProfileViewModel invoke(Scope scope, org.koin.core.parameter.ParametersHolder params) {
      Intrinsics.f(scope, "$this$viewModel");
      Intrinsics.f(params, "it");
      ReflectionFactory reflection = Reflection.factory;
      EditProfileLocalDataHandler localDataHandler = (EditProfileLocalDataHandler)scope.get(reflection.b(EditProfileLocalDataHandler.class), null, null);
      EditProfileRepository editProfileRepository = (EditProfileRepository)scope.get(reflection.b(EditProfileRepository.class), null, null);
      ServiceLocator serviceLocator = (ServiceLocator)scope.get(reflection.b(ServiceLocator.class), null, null);
      FeatureGate featureGate = (FeatureGate)scope.get(reflection.b(FeatureGate.class), null, null);
      ServiceHolder serviceHolder = (ServiceHolder)scope.get(reflection.b(ServiceHolder.class), null, null);
      FlowUrlBuilder flowUrlBuilder = (FlowUrlBuilder)scope.get(reflection.b(FlowUrlBuilder.class), null, null);
      AnalyticsTracker analyticsTracker = (AnalyticsTracker)scope.get(reflection.b(AnalyticsTracker.class), null, null);
      return new EditProfileViewModel(localDataHandler, editProfileRepository, serviceLocator, featureGate, serviceHolder, flowUrlBuilder, analyticsTracker);
   }

   public ProfileViewModelFactory(int arity) {
      super(arity);
   }

   /**
    * Untyped bridge: casts to Scope and ParametersHolder, then delegates.
    */
   @Override
   public final Object invoke(Object receiver, Object parameters) {
      Scope scope = (Scope)receiver;
      org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder)parameters;
      return this.invoke(scope, params);
   }
}
