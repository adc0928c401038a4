/*
 * Koin definition that builds a UserInfoAdapter. invoke null-checks the Scope and
 * ParametersHolder, resolves the unqualified UserInfoApi, and returns a new adapter around it
 * every time it runs.
 */
package app.di5;

import auth.token.UserInfoAdapter;
import app.network.auth.UserInfoApi;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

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
  public final Object invoke(Object p1, Object p2) {
    Scope $this$factory = (Scope) p1;
    ParametersHolder it = (ParametersHolder) p2;
    Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    // Koin throws if no unnamed UserInfoApi definition is reachable from this Scope.
    return new UserInfoAdapter((UserInfoApi) $this$factory
        .get(Reflection.factory.getOrCreateKotlinClass(UserInfoApi.class), null, null));
  }
}
