package app.di5;

import app.di.scope.Scope;

import app.di.params.DefinitionParams;

import app.functions.BinaryFunction;

import app.runtime.Intrinsics;
import app.runtime.Lambda;
import app.runtime.Reflection;

import app.mulesoft.MulesoftDataAdapter;
import app.mulesoft.MulesoftDataService;

public final class DataServiceFactoryDefinition extends Lambda implements BinaryFunction {
  public static final DataServiceFactoryDefinition instance = new DataServiceFactoryDefinition(2);

  public DataServiceFactoryDefinition(int i) {
    super(i);
  }

  @Override
  public final Object invoke2(Object p1, Object p2) {
    Scope $this$factory = (Scope) p1;
    DefinitionParams it = (DefinitionParams) p2;
    Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    return new MulesoftDataAdapter((MulesoftDataService) $this$factory.get(null, Reflection.factory.getOrCreateKotlinClass(MulesoftDataService.class), null));
  }
}
