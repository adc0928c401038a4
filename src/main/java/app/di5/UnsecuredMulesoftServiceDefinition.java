package app.di5;

import auth.token.AuthTokenApi;

import app.retrofit.Retrofit;

import app.di.params.DefinitionParams;

import app.di.scope.Scope;

import app.di.dsl.ModuleDsl;

import app.functions.BinaryFunction;

import app.runtime.Intrinsics;
import app.runtime.Lambda;
import app.runtime.Reflection;

public final class UnsecuredMulesoftServiceDefinition extends Lambda implements BinaryFunction {
  public static final UnsecuredMulesoftServiceDefinition instance = new UnsecuredMulesoftServiceDefinition(2);

  public UnsecuredMulesoftServiceDefinition(int i) {
    super(i);
  }

  @Override
  public final Object invoke2(Object p1, Object p2) {
    Scope $this$single = (Scope) p1;
    DefinitionParams it = (DefinitionParams) p2;
    Intrinsics.checkNotNullParameter($this$single, "$this$single");
    Intrinsics.checkNotNullParameter(it, "it");
    return (AuthTokenApi) ((Retrofit) $this$single
            .get(null,
                    Reflection.factory.getOrCreateKotlinClass(Retrofit.class),
                ModuleDsl.named("mulesoft_retrofit_without_secret")

            ))
            .create(AuthTokenApi.class);
  }
}
