/*
 * Koin definition that adapts the data service. invoke null-checks its Scope and ParametersHolder,
 * resolves the unqualified MulesoftDataService, and returns a new MulesoftDataAdapter wrapping it,
 * so each invocation yields a separate adapter over whatever service the Scope gives back.
 */
package app.di5;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

import app.functions.BinaryFunction;

import app.runtime.Intrinsics;
import app.runtime.Lambda;
import app.runtime.Reflection;

import app.mulesoft.MulesoftDataAdapter;
import app.mulesoft.MulesoftDataService;

public final class DataServiceFactoryDefinition extends Lambda implements BinaryFunction {
  /**
   * Shared instance; 2 is the number of arguments invoke takes.
   */
  public static final DataServiceFactoryDefinition instance = new DataServiceFactoryDefinition(2);

  public DataServiceFactoryDefinition(int i) {
    super(i);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    Scope $this$factory = (Scope) p1;
    ParametersHolder it = (ParametersHolder) p2;
    Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    return new MulesoftDataAdapter((MulesoftDataService) $this$factory.get(Reflection.factory.getOrCreateKotlinClass(MulesoftDataService.class), null, null));
  }
}
