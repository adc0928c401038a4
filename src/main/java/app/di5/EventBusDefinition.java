package app.di5;

import app.flow.EventBus;
import app.services.ServiceLocator;

import app.di.params.DefinitionParams;

import app.di.scope.Scope;

import app.functions.BinaryFunction;

import app.runtime.Intrinsics;
import app.runtime.Lambda;
import app.runtime.Reflection;

public final class EventBusDefinition extends Lambda implements BinaryFunction {
  public static final EventBusDefinition instance = new EventBusDefinition(2);

  public EventBusDefinition(int i) {
    super(i);
  }

  @Override
  public final Object invoke2(Object p1, Object p2) {
    Scope $this$single = (Scope) p1;
    DefinitionParams it = (DefinitionParams) p2;
    Intrinsics.checkNotNullParameter($this$single, "$this$single");
    Intrinsics.checkNotNullParameter(it, "it");
    ServiceLocator serviceLocator = (ServiceLocator) $this$single.get(null, Reflection.factory.getOrCreateKotlinClass(ServiceLocator.class), null);
    return new EventBus(serviceLocator);
  }
}
