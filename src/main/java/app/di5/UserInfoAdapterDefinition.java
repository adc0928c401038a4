package app.di5;

import auth.token.UserInfoAdapter;
import auth.token.UserInfoService;

import app.di.params.DefinitionParams;

import app.di.scope.Scope;

import app.functions.BinaryFunction;

import app.runtime.Intrinsics;
import app.runtime.Lambda;
import app.runtime.Reflection;

public final class UserInfoAdapterDefinition extends Lambda implements BinaryFunction {
  public static final UserInfoAdapterDefinition instance = new UserInfoAdapterDefinition(2);

  public UserInfoAdapterDefinition(int i) {
    super(i);
  }

  @Override
  public final Object invoke2(Object p1, Object p2) {
    Scope $this$factory = (Scope) p1;
    DefinitionParams it = (DefinitionParams) p2;
    Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    return new UserInfoAdapter((UserInfoService) $this$factory
        .get(null,
            Reflection.factory.getOrCreateKotlinClass(UserInfoService.class),
            null));
  }
}
