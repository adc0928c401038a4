/*
 * Koin definition that builds an AuthTokenAdapter. invoke null-checks the Scope and
 * ParametersHolder, resolves the unqualified AuthApi, and returns a new adapter around it each
 * time it runs.
 */
package app.di5;

import auth.token.AuthTokenAdapter;
import app.network.auth.AuthApi;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import app.functions.BinaryFunction;

import app.runtime.Intrinsics;
import app.runtime.Lambda;
import app.runtime.Reflection;

public final class SecureServiceFactoryDefinition extends Lambda implements BinaryFunction {
  public static final SecureServiceFactoryDefinition instance = new SecureServiceFactoryDefinition(2);

  public SecureServiceFactoryDefinition(int i) {
    super(i);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    Scope $this$factory = (Scope) p1;
    ParametersHolder it = (ParametersHolder) p2;
    Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    // Koin throws when no unnamed AuthApi definition is visible from this Scope.
    return new AuthTokenAdapter((AuthApi) $this$factory.get(Reflection.factory.getOrCreateKotlinClass(AuthApi.class), null, null));
  }
}
