/*
 * Koin definition that supplies UserInfoApi. invoke null-checks the Scope and ParametersHolder,
 * fetches the Retrofit registered under the "mulesoft_retrofit" qualifier, and returns the proxy
 * Retrofit.create generates for UserInfoApi.
 */
package app.di5;

import app.network.auth.UserInfoApi;

import retrofit2.Retrofit;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import app.di.dsl.ModuleDsl;

import app.functions.BinaryFunction;

import app.runtime.Intrinsics;
import app.runtime.Lambda;
import app.runtime.Reflection;

public final class UserInfoServiceDefinition extends Lambda implements BinaryFunction {
  public static final UserInfoServiceDefinition instance = new UserInfoServiceDefinition(2);

  public UserInfoServiceDefinition(int i) {
    super(i);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    Scope $this$single = (Scope) p1;
    ParametersHolder it = (ParametersHolder) p2;
    Intrinsics.checkNotNullParameter($this$single, "$this$single");
    Intrinsics.checkNotNullParameter(it, "it");
    // A missing Retrofit for that qualifier makes Koin throw rather than return null.
    return (UserInfoApi) ((Retrofit) $this$single.get(Reflection.factory.getOrCreateKotlinClass(Retrofit.class), ModuleDsl.named("mulesoft_retrofit"), null)).create(UserInfoApi.class);
  }
}
