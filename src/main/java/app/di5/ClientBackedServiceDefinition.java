/*
 * Koin definition that returns a new ClientBackedService, built with no arguments, each time
 * invoke runs. Before that it null-checks the Scope and ParametersHolder and resolves the
 * unqualified OkHttpClient from the Scope.
 */
package app.di5;

import app.backend.ClientBackedService;

import okhttp3.OkHttpClient;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import app.functions.BinaryFunction;

import app.runtime.Intrinsics;
import app.runtime.Lambda;
import app.runtime.Reflection;

public final class ClientBackedServiceDefinition extends Lambda implements BinaryFunction {
  /**
   * Shared instance; the 2 given to Lambda matches the two parameters invoke takes.
   */
  public static final ClientBackedServiceDefinition instance = new ClientBackedServiceDefinition(2);

  public ClientBackedServiceDefinition(int i) {
    super(i);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    Scope scope = (Scope) p1;
    ParametersHolder params = (ParametersHolder) p2;
    Intrinsics.checkNotNullParameter(scope, "$this$factory");
    Intrinsics.checkNotNullParameter(params, "it");
    OkHttpClient client = (OkHttpClient) scope.get(Reflection.factory.getOrCreateKotlinClass(OkHttpClient.class), null, null);
    return new ClientBackedService();
  }
}
