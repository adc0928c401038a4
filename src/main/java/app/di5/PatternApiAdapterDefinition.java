/*
 * Koin definition that wraps PatternApi. invoke null-checks the Scope and ParametersHolder,
 * resolves the unqualified PatternApi, and returns a new PatternApiAdapter built around it.
 */
package app.di5;

import app.network.patterns.PatternApi;
import app.patterns.api.PatternApiAdapter;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import app.functions.BinaryFunction;

import app.runtime.Intrinsics;
import app.runtime.Lambda;
import app.runtime.Reflection;

public final class PatternApiAdapterDefinition extends Lambda implements BinaryFunction {
  public static final PatternApiAdapterDefinition instance = new PatternApiAdapterDefinition(2);

  public PatternApiAdapterDefinition(int i) {
    super(i);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    Scope $this$factory = (Scope) p1;
    ParametersHolder it = (ParametersHolder) p2;
    Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    // Only an unnamed PatternApi definition matches this lookup; a PatternApi bound only under a
    // qualifier would not be found.
    return new PatternApiAdapter((PatternApi) $this$factory
        .get(Reflection.factory.getOrCreateKotlinClass(PatternApi.class), null, null));
  }
}
