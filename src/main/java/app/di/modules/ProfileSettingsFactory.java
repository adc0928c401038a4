package app.di.modules;

import app.presentation2.ProfileHolder;
import app.profile.local.EditProfileLocalDataHandler;
import app.services.ServiceLocator;
import jq.Scope;
import notifications.NotificationUseCase;
import app.functions.Function2;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;
import rl.ReflectionFactory;

public final class ProfileSettingsFactory extends Lambda implements Function2 {
   public static final ProfileSettingsFactory INSTANCE = new ProfileSettingsFactory(2);

   public final EditProfileLocalDataHandler invoke(Scope scope, gq.a_2 params) {
      Intrinsics.f(scope, "$this$factory");
      Intrinsics.f(params, "it");
      ReflectionFactory reflection = Reflection.factory;
      ProfileHolder profileHolder = (ProfileHolder)scope.a(null, reflection.b(ProfileHolder.class), null);
      NotificationUseCase notificationUseCase = (NotificationUseCase)scope.a(null, reflection.b(NotificationUseCase.class), null);
      ServiceLocator serviceLocator = (ServiceLocator)scope.a(null, reflection.b(ServiceLocator.class), null);
      return new EditProfileLocalDataHandler(profileHolder, notificationUseCase, serviceLocator);
   }

   public ProfileSettingsFactory(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object receiver, Object parameters) {
      Scope scope = (Scope)receiver;
      gq.a_2 params = (gq.a_2)parameters;
      return this.invoke(scope, params);
   }
}
