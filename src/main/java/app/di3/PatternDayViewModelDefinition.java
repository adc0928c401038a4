/*
 * Koin viewModel definition that builds a PatternDayViewModel from a PatternDayEntries, a
 * GraphDisplayContentBuilder, a SthpCoroutineScopeHolder and a PatternDayHandlerHolderData, each
 * fetched from the calling scope by class with no qualifier. The lookups run left to right in
 * constructor-argument order, and the ParametersHolder is only null-checked.
 */
package app.di3;

import org.koin.core.parameter.ParametersHolder;
import app.graph.GraphDisplayContentBuilder;
import org.koin.core.scope.Scope;
import logbook.PatternDayEntries;
import patterns.daydetail.PatternDayHandlerHolderData;
import patterns.daydetail.PatternDayViewModel;
import app.functions.Function2;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;
import rl.ReflectionFactory;
import sthp.scope.SthpCoroutineScopeHolder;

public final class PatternDayViewModelDefinition extends Lambda implements Function2 {
    public PatternDayViewModelDefinition(int i) {
        super(i);
    }


    public static final PatternDayViewModelDefinition INSTANCE = new PatternDayViewModelDefinition(2);

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope $this$viewModel = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        ReflectionFactory factory = Reflection.factory;
        // Every dependency is fetched on each call, so separate PatternDayViewModel instances
        // share only what the scope's own definitions make shared.
        return new PatternDayViewModel((PatternDayEntries) $this$viewModel.get(factory.getOrCreateKotlinClass(PatternDayEntries.class), null, null), (GraphDisplayContentBuilder) $this$viewModel.get(factory.getOrCreateKotlinClass(GraphDisplayContentBuilder.class), null, null), (SthpCoroutineScopeHolder) $this$viewModel.get(factory.getOrCreateKotlinClass(SthpCoroutineScopeHolder.class), null, null), (PatternDayHandlerHolderData) $this$viewModel.get(factory.getOrCreateKotlinClass(PatternDayHandlerHolderData.class), null, null));
    }
}
