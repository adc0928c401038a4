/*
 * Koin factory registered for VelviVoDetailsUseCaseHolder. Each request resolves seven
 * collaborators from the scope: profile holder, GetBgUnitUseCase, response holder, request holder,
 * glucose status provider and the two patterns holders. It passes them in that order to a new
 * holder.
 */
package app.di2;

import app.functions.BinaryFunction;

import app.glucose.GlucoseStatusProvider;

import app.holder.RequestHolder;
import app.holder.ResponseHolder;

import app.patterns.request.PatternsMetaHolder;
import app.patterns.request.PatternsStoreHolder;

import app.presentation2.ProfileHolder;

import app.velvivo.details.VelviVoDetailsUseCaseHolder;

import gd.GetBgUnitUseCase;

import org.koin.core.parameter.ParametersHolder;

import runtime.Intrinsics;
import runtime.Lambda;
import runtime.Reflection;
import runtime.ReflectionFactory;

import org.koin.core.scope.Scope;

public final class ReportFactoryDefinition extends Lambda implements BinaryFunction {
    public static final ReportFactoryDefinition instance = new ReportFactoryDefinition(2);

    public ReportFactoryDefinition(int i) {
        super(i);
    }

    @Override // app.functions.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        Scope factory = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.f(factory, "$this$factory");
        // Lookup parameters are ignored.
        Intrinsics.f(it, "it");
        ReflectionFactory reflectionFactory = Reflection.a;
        // Every dependency is looked up by class with null qualifier and parameters. Nothing is
        // cached here, so repeated requests resolve afresh, and the first missing definition ends
        // the call with a Koin exception.
        return new VelviVoDetailsUseCaseHolder((ProfileHolder) factory.get(reflectionFactory.b(ProfileHolder.class), null, null), (GetBgUnitUseCase) factory.get(reflectionFactory.b(GetBgUnitUseCase.class), null, null), (ResponseHolder) factory.get(reflectionFactory.b(ResponseHolder.class), null, null), (RequestHolder) factory.get(reflectionFactory.b(RequestHolder.class), null, null), (GlucoseStatusProvider) factory.get(reflectionFactory.b(GlucoseStatusProvider.class), null, null), (PatternsMetaHolder) factory.get(reflectionFactory.b(PatternsMetaHolder.class), null, null), (PatternsStoreHolder) factory.get(reflectionFactory.b(PatternsStoreHolder.class), null, null));
    }
}
