/*
 * Koin definition that wraps LogoutApi in a DelegatingRemoteSource. invoke null-checks the Scope
 * and ParametersHolder, resolves LogoutApi without a qualifier, and passes it to a new
 * DelegatingRemoteSource on every call.
 */
package app.di5;

import app.remote.DelegatingRemoteSource;
import app.remote.LogoutApi;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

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
  public final Object invoke(Object p1, Object p2) {
    Scope $this$factory = (Scope) p1;
    ParametersHolder it = (ParametersHolder) p2;
    Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    // The lookup passes no qualifier and no parameters, so only an unnamed LogoutApi definition
    // satisfies it.
    return new DelegatingRemoteSource((LogoutApi) $this$factory
        .get(Reflection.factory.getOrCreateKotlinClass(LogoutApi.class), null, null));
  }
}
