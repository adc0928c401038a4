/*
 * Koin definition that supplies AuthApi. invoke null-checks the Scope and ParametersHolder,
 * fetches the Retrofit registered under the "mulesoft_retrofit_without_secret" qualifier, and
 * returns the interface proxy Retrofit.create builds from it.
 */
package app.di5;

import app.network.auth.AuthApi;

import retrofit2.Retrofit;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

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
  public final Object invoke(Object p1, Object p2) {
    Scope $this$single = (Scope) p1;
    ParametersHolder it = (ParametersHolder) p2;
    Intrinsics.checkNotNullParameter($this$single, "$this$single");
    Intrinsics.checkNotNullParameter(it, "it");
    // This qualifier differs from the "mulesoft_retrofit" one used by the other Retrofit-backed
    // definitions here, so AuthApi calls go through a separately registered Retrofit.
    return (AuthApi) ((Retrofit) $this$single
            .get(Reflection.factory.getOrCreateKotlinClass(Retrofit.class), ModuleDsl.named("mulesoft_retrofit_without_secret"), null))
            .create(AuthApi.class);
  }
}
