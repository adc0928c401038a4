package app.di.modules;

import app.presentation2.ItemHolder;
import app.profile.local.EditProfileRepository;
import buildconfig.BuildConfigProvider;
import config.PreferenceSource;
import jq.Scope;
import app.functions.Function2;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;
import rl.ReflectionFactory;

public final class ProfileEditFactory extends Lambda implements Function2 {
   public static final ProfileEditFactory INSTANCE = new ProfileEditFactory(2);

   public final EditProfileRepository invoke(Scope scope, gq.a_2 params) {
      Intrinsics.f(scope, "$this$factory");
      Intrinsics.f(params, "it");
      ReflectionFactory reflection = Reflection.factory;
      PreferenceSource preferenceSource = (PreferenceSource)scope.a(null, reflection.b(PreferenceSource.class), null);
      ItemHolder itemHolder = (ItemHolder)scope.a(null, reflection.b(ItemHolder.class), null);
      BuildConfigProvider buildConfigProvider = (BuildConfigProvider)scope.a(null, reflection.b(BuildConfigProvider.class), null);
      return new EditProfileRepository(preferenceSource, itemHolder, buildConfigProvider);
   }

   public ProfileEditFactory(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object receiver, Object parameters) {
      Scope scope = (Scope)receiver;
      gq.a_2 params = (gq.a_2)parameters;
      return this.invoke(scope, params);
   }
}
