/*
 * Koin definition that builds an EventBus. invoke null-checks the Scope and ParametersHolder,
 * resolves the unqualified ServiceLocator, and returns a new EventBus constructed with it.
 */
package app.di5;

import app.flow.EventBus;
import app.services.ServiceLocator;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import app.functions.BinaryFunction;

import app.runtime.Intrinsics;
import app.runtime.Lambda;
import app.runtime.Reflection;

public final class EventBusDefinition extends Lambda implements BinaryFunction {
  /**
   * Shared function object; Lambda receives 2, the count of invoke's parameters.
   */
  public static final EventBusDefinition instance = new EventBusDefinition(2);

  public EventBusDefinition(int i) {
    super(i);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    Scope $this$single = (Scope) p1;
    ParametersHolder it = (ParametersHolder) p2;
    Intrinsics.checkNotNullParameter($this$single, "$this$single");
    Intrinsics.checkNotNullParameter(it, "it");
    ServiceLocator serviceLocator = (ServiceLocator) $this$single.get(Reflection.factory.getOrCreateKotlinClass(ServiceLocator.class), null, null);
    return new EventBus(serviceLocator);
  }
}
