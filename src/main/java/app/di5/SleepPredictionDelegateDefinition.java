/*
 * Koin definition that builds a SleepPredictionDelegate. invoke null-checks the Scope and
 * ParametersHolder, resolves the unqualified SleepPredictionApi from the Scope, and returns a new
 * delegate wrapping it on each call.
 */
package app.di5;

import app.sleep2.SleepPredictionApi;
import app.sleep2.SleepPredictionDelegate;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import app.functions.BinaryFunction;

import app.runtime.Intrinsics;
import app.runtime.Lambda;
import app.runtime.Reflection;

public final class SleepPredictionDelegateDefinition extends Lambda implements BinaryFunction {
  public static final SleepPredictionDelegateDefinition instance = new SleepPredictionDelegateDefinition(2);

  public SleepPredictionDelegateDefinition(int i) {
    super(i);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    Scope $this$factory = (Scope) p1;
    ParametersHolder it = (ParametersHolder) p2;
    Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    // Only an unnamed SleepPredictionApi definition satisfies this lookup; otherwise Koin throws.
    return new SleepPredictionDelegate((SleepPredictionApi) $this$factory
        .get(Reflection.factory.getOrCreateKotlinClass(SleepPredictionApi.class), null, null));
  }
}
