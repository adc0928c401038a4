/*
 * Creates the MenuViewModel bound in AppModuleDefinition. It resolves its six constructor
 * dependencies from the scope one after another and passes them in the same order. None of those
 * six types is bound in AppModuleDefinition, so this factory relies wholly on other loaded
 * modules.
 */
package app.di.modules;

import app.analytics.AnalyticsTracker;
import app.clinical2.FeatureGate;
import app.clinical2.ServiceHolder;
import app.flow.StateSource;
import app.services.ServiceLocator;
import com.lanvotor.glucolytics.feature.menu.presentation.MenuViewModel;
import files.ContentUriReader;
import org.koin.core.scope.Scope;
import app.functions.Function2;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;
import rl.ReflectionFactory;

public final class MenuViewModelFactory extends Lambda implements Function2 {
   public static final MenuViewModelFactory INSTANCE = new MenuViewModelFactory(2);

   /**
    * Resolution is sequential, so when several dependencies are missing, Koin reports the first in
    * this order: ContentUriReader before StateSource, and so on.
    */
   public final MenuViewModel invoke(Scope scope, org.koin.core.parameter.ParametersHolder params) {
      Intrinsics.f(scope, "$this$viewModel");
      Intrinsics.f(params, "it");
      ReflectionFactory reflection = Reflection.factory;
      ContentUriReader contentUriReader = (ContentUriReader)scope.get(reflection.b(ContentUriReader.class), null, null);
      StateSource stateSource = (StateSource)scope.get(reflection.b(StateSource.class), null, null);
      FeatureGate featureGate = (FeatureGate)scope.get(reflection.b(FeatureGate.class), null, null);
      ServiceHolder serviceHolder = (ServiceHolder)scope.get(reflection.b(ServiceHolder.class), null, null);
      AnalyticsTracker analyticsTracker = (AnalyticsTracker)scope.get(reflection.b(AnalyticsTracker.class), null, null);
      ServiceLocator serviceLocator = (ServiceLocator)scope.get(reflection.b(ServiceLocator.class), null, null);
      return new MenuViewModel(contentUriReader, stateSource, featureGate, serviceHolder, analyticsTracker, serviceLocator);
   }

   public MenuViewModelFactory(int arity) {
      super(arity);
   }

   /**
    * Casts receiver and parameters to their Koin types and forwards to the typed invoke; any other
    * argument types throw ClassCastException.
    */
   @Override
   public final Object invoke(Object receiver, Object parameters) {
      Scope scope = (Scope)receiver;
      org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder)parameters;
      return this.invoke(scope, params);
   }
}
