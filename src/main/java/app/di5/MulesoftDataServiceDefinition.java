/*
 * Koin definition that supplies MulesoftDataService. invoke null-checks the Scope and
 * ParametersHolder, fetches the Retrofit registered under the "mulesoft_retrofit" qualifier, and
 * returns the implementation Retrofit.create generates from the interface's annotated methods.
 */
package app.di5;

import retrofit2.Retrofit;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.qualifier.Qualifier;

import org.koin.core.scope.Scope;

import app.di.dsl.ModuleDsl;

import app.functions.BinaryFunction;

import app.runtime.Intrinsics;
import app.runtime.Lambda;
import app.runtime.Reflection;

import app.mulesoft.MulesoftDataService;

public final class MulesoftDataServiceDefinition extends Lambda implements BinaryFunction {
  public static final MulesoftDataServiceDefinition instance = new MulesoftDataServiceDefinition(2);

  public MulesoftDataServiceDefinition(int i) {
    super(i);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    Scope $this$single = (Scope) p1;
    ParametersHolder it = (ParametersHolder) p2;
    Intrinsics.checkNotNullParameter($this$single, "$this$single");
    Intrinsics.checkNotNullParameter(it, "it");
    Qualifier qualifier = ModuleDsl.named("mulesoft_retrofit");
    // The generated proxy uses that Retrofit's base URL, client and converters. A lookup miss
    // makes Koin throw instead of returning null.
    return (MulesoftDataService) ((Retrofit) $this$single
            .get(Reflection.factory.getOrCreateKotlinClass(Retrofit.class), qualifier, null))
            .create(MulesoftDataService.class);
  }
}
