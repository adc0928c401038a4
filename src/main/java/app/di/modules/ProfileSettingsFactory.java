/*
 * Creates an EditProfileLocalDataHandler from ProfileHolder, NotificationUseCase and
 * ServiceLocator; ProfileViewModelFactory pulls the handler in for EditProfileViewModel.
 */
package app.di.modules;

import app.presentation2.ProfileHolder;
import app.profile.local.EditProfileLocalDataHandler;
import app.services.ServiceLocator;
import org.koin.core.scope.Scope;
import notifications.NotificationUseCase;
import app.functions.Function2;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;
import rl.ReflectionFactory;

public final class ProfileSettingsFactory extends Lambda implements Function2 {
   public static final ProfileSettingsFactory INSTANCE = new ProfileSettingsFactory(2);

   public final EditProfileLocalDataHandler invoke(Scope scope, org.koin.core.parameter.ParametersHolder params) {
      Intrinsics.f(scope, "$this$factory");
      Intrinsics.f(params, "it");
      ReflectionFactory reflection = Reflection.factory;
      // ProfileHolder is a different type from the ItemHolder read by ProfileEditFactory, and
      // neither is bound in this module.
      ProfileHolder profileHolder = (ProfileHolder)scope.get(reflection.b(ProfileHolder.class), null, null);
      // Resolves through NotificationFactory in this module, so each handler carries a new use
      // case built from ConfigSource and ConfigReader.
      NotificationUseCase notificationUseCase = (NotificationUseCase)scope.get(reflection.b(NotificationUseCase.class), null, null);
      ServiceLocator serviceLocator = (ServiceLocator)scope.get(reflection.b(ServiceLocator.class), null, null);
      return new EditProfileLocalDataHandler(profileHolder, notificationUseCase, serviceLocator);
   }

   public ProfileSettingsFactory(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object receiver, Object parameters) {
      Scope scope = (Scope)receiver;
      org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder)parameters;
      return this.invoke(scope, params);
   }
}
