/*
 * Koin definition that supplies PatternApi. After null-checking the Scope and ParametersHolder, it
 * resolves the Retrofit registered under the "mulesoft_retrofit" qualifier and returns the proxy
 * Retrofit.create builds for the interface.
 */
package app.di5;

import app.network.patterns.PatternApi;
import retrofit2.Retrofit;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import app.di.dsl.ModuleDsl;

import app.functions.BinaryFunction;

import app.runtime.Intrinsics;
import app.runtime.Lambda;
import app.runtime.Reflection;

public final class PatternApiDefinition extends Lambda implements BinaryFunction {
  /**
   * Created once when the class initializes; INSTANCE below aliases it, so both names refer to one
   * object.
   */
  public static final PatternApiDefinition instance = new PatternApiDefinition(2);
  // the name the network module reads it under
  public static final PatternApiDefinition INSTANCE = instance;

  public PatternApiDefinition(int i) {
    super(i);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    Scope $this$single = (Scope) p1;
    ParametersHolder it = (ParametersHolder) p2;
    Intrinsics.checkNotNullParameter($this$single, "$this$single");
    Intrinsics.checkNotNullParameter(it, "it");
    return (PatternApi) ((Retrofit) $this$single.get(Reflection.factory.getOrCreateKotlinClass(Retrofit.class), ModuleDsl.named("mulesoft_retrofit"), null)).create(PatternApi.class);
  }
}
