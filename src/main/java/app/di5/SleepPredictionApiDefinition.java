package app.di5;

import app.retrofit.Retrofit;
import app.sleep2.SleepPredictionApi;

import app.di.params.DefinitionParams;

import app.di.scope.Scope;

import app.di.dsl.ModuleDsl;

import app.functions.BinaryFunction;

import app.runtime.Intrinsics;
import app.runtime.Lambda;
import app.runtime.Reflection;

public final class SleepPredictionApiDefinition extends Lambda implements BinaryFunction {
  public static final SleepPredictionApiDefinition instance = new SleepPredictionApiDefinition(2);

  public SleepPredictionApiDefinition(int i) {
    super(i);
  }

  @Override
  public final Object invoke2(Object p1, Object p2) {
    Scope $this$single = (Scope) p1;
    DefinitionParams it = (DefinitionParams) p2;
    Intrinsics.checkNotNullParameter($this$single, "$this$single");
    Intrinsics.checkNotNullParameter(it, "it");
    Retrofit retrofit = (Retrofit) $this$single.get(null, Reflection.factory.getOrCreateKotlinClass(Retrofit.class), ModuleDsl.named("mulesoft_retrofit"));
    return (SleepPredictionApi) retrofit.create(SleepPredictionApi.class);
  }
}
