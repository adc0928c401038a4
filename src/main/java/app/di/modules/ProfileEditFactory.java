/*
 * Builds EditProfileRepository from PreferenceSource, ItemHolder and BuildConfigProvider resolved
 * from the scope, for the EditProfileRepository binding that ProfileViewModelFactory consumes.
 */
package app.di.modules;

import app.presentation2.ItemHolder;
import app.profile.local.EditProfileRepository;
import config.BuildConfigProvider;
import config.PreferenceSource;
import org.koin.core.scope.Scope;
import app.functions.Function2;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;
import rl.ReflectionFactory;

public final class ProfileEditFactory extends Lambda implements Function2 {
   public static final ProfileEditFactory INSTANCE = new ProfileEditFactory(2);

   public final EditProfileRepository invoke(Scope scope, org.koin.core.parameter.ParametersHolder params) {
      Intrinsics.f(scope, "$this$factory");
      Intrinsics.f(params, "it");
      ReflectionFactory reflection = Reflection.factory;
      // None of these three types is bound in AppModuleDefinition. ItemHolder is also read by
      // HomeViewModelFactory, so whether both receive one shared object depends on how ItemHolder
      // is defined in its own module.
      PreferenceSource preferenceSource = (PreferenceSource)scope.get(reflection.b(PreferenceSource.class), null, null);
      ItemHolder itemHolder = (ItemHolder)scope.get(reflection.b(ItemHolder.class), null, null);
      BuildConfigProvider buildConfigProvider = (BuildConfigProvider)scope.get(reflection.b(BuildConfigProvider.class), null, null);
      return new EditProfileRepository(preferenceSource, itemHolder, buildConfigProvider);
   }

   public ProfileEditFactory(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object receiver, Object parameters) {
      Scope scope = (Scope)receiver;
      org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder)parameters;
      return this.invoke(scope, params);
   }
}
