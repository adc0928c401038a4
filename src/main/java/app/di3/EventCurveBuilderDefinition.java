/*
 * Koin factory definition that returns a new EventCurveBuilder on every invocation; the scope and
 * parameters are only null-checked.
 */
package app.di3;

import app.schedule.curve.EventCurveBuilder;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.functions.Function2;
import rl.Intrinsics;
import rl.Lambda;

public final class EventCurveBuilderDefinition extends Lambda implements Function2 {
    public EventCurveBuilderDefinition(int i) {
        super(i);
    }

    public static final EventCurveBuilderDefinition INSTANCE = new EventCurveBuilderDefinition(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope $this$factory = (Scope) obj;
        ParametersHolder definitionParams = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(definitionParams, "it");
        // ChartDefaultsDefinition asks its scope for an EventCurveBuilder by class, and this
        // definition can supply that lookup.
        return new EventCurveBuilder();
    }

}
