package app.di.modules;

import app.analytics.AnalyticsTracker;
import app.clinical2.FeatureGate;
import app.clinical2.ServiceHolder;
import app.flow.StateSource;
import app.services.ServiceLocator;
import com.lanvotor.glucolytics.feature.menu.presentation.MenuViewModel;
import files.ContentUriReader;
import jq.Scope;
import app.functions.Function2;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;
import rl.ReflectionFactory;

public final class MenuViewModelFactory extends Lambda implements Function2 {
   public static final MenuViewModelFactory INSTANCE = new MenuViewModelFactory(2);

   public final MenuViewModel invoke(Scope scope, gq.a_2 params) {
      Intrinsics.f(scope, "$this$viewModel");
      Intrinsics.f(params, "it");
      ReflectionFactory reflection = Reflection.factory;
      ContentUriReader contentUriReader = (ContentUriReader)scope.a(null, reflection.b(ContentUriReader.class), null);
      StateSource stateSource = (StateSource)scope.a(null, reflection.b(StateSource.class), null);
      FeatureGate featureGate = (FeatureGate)scope.a(null, reflection.b(FeatureGate.class), null);
      ServiceHolder serviceHolder = (ServiceHolder)scope.a(null, reflection.b(ServiceHolder.class), null);
      AnalyticsTracker analyticsTracker = (AnalyticsTracker)scope.a(null, reflection.b(AnalyticsTracker.class), null);
      ServiceLocator serviceLocator = (ServiceLocator)scope.a(null, reflection.b(ServiceLocator.class), null);
      return new MenuViewModel(contentUriReader, stateSource, featureGate, serviceHolder, analyticsTracker, serviceLocator);
   }

   public MenuViewModelFactory(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object receiver, Object parameters) {
      Scope scope = (Scope)receiver;
      gq.a_2 params = (gq.a_2)parameters;
      return this.invoke(scope, params);
   }
}
