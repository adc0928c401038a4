package app.di5;

import app.remote.DelegatingRemoteSource;
import app.remote.LogoutApi;

import app.di.params.DefinitionParams;

import app.di.scope.Scope;

import app.functions.BinaryFunction;

import app.runtime.Intrinsics;
import app.runtime.Lambda;
import app.runtime.Reflection;

public final class AuthorizedServiceFactoryDefinition extends Lambda implements BinaryFunction {
  public static final AuthorizedServiceFactoryDefinition instance = new AuthorizedServiceFactoryDefinition(2);

  public AuthorizedServiceFactoryDefinition(int i) {
    super(i);
  }

  @Override
  public final Object invoke2(Object p1, Object p2) {
    Scope $this$factory = (Scope) p1;
    DefinitionParams it = (DefinitionParams) p2;
    Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    return new DelegatingRemoteSource((LogoutApi) $this$factory
        .get(null,
            Reflection.factory.getOrCreateKotlinClass(LogoutApi.class),
            null));
  }
}
