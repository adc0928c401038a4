package app.di5;

import app.jobs.JobTracker;
import app.services.ServiceLocator;

import app.di.params.DefinitionParams;

import app.di.scope.Scope;

import app.functions.BinaryFunction;

import app.runtime.Intrinsics;
import app.runtime.Lambda;
import app.runtime.Reflection;

public final class DataSourceDefinition extends Lambda implements BinaryFunction {
  public static final DataSourceDefinition instance = new DataSourceDefinition(2);

  public DataSourceDefinition(int i) {
    super(i);
  }

  @Override
  public final Object invoke2(Object p1, Object p2) {
    Scope $this$single = (Scope) p1;
    DefinitionParams it = (DefinitionParams) p2;
    Intrinsics.checkNotNullParameter($this$single, "$this$single");
    Intrinsics.checkNotNullParameter(it, "it");
    ServiceLocator serviceLocatora = (ServiceLocator) $this$single.get(null, Reflection.factory.getOrCreateKotlinClass(ServiceLocator.class), null);
    return new JobTracker(serviceLocatora);
  }
}
