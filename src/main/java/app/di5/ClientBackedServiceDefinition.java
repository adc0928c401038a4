package app.di5;

import app.backend.ClientBackedService;

import app.http.OkHttpClient;

import app.di.params.DefinitionParams;

import app.di.scope.Scope;

import app.functions.BinaryFunction;

import app.runtime.Intrinsics;
import app.runtime.Lambda;
import app.runtime.Reflection;

public final class ClientBackedServiceDefinition extends Lambda implements BinaryFunction {
  public static final ClientBackedServiceDefinition instance = new ClientBackedServiceDefinition(2);

  public ClientBackedServiceDefinition(int i) {
    super(i);
  }

  @Override
  public final Object invoke2(Object p1, Object p2) {
    Scope scope = (Scope) p1;
    DefinitionParams params = (DefinitionParams) p2;
    Intrinsics.checkNotNullParameter(scope, "$this$factory");
    Intrinsics.checkNotNullParameter(params, "it");
    OkHttpClient client = (OkHttpClient) scope.get(null, Reflection.factory.getOrCreateKotlinClass(OkHttpClient.class), null);
    return new ClientBackedService();
  }
}
