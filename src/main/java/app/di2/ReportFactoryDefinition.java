package app.di2;

import app.functions.BinaryFunction;

import app.glucose.GlucoseStatusProvider;

import app.holder.RequestHolder;
import app.holder.ResponseHolder;

import app.patterns.request.PatternsMetaHolder;
import app.patterns.request.PatternsStoreHolder;

import app.presentation2.ProfileHolder;

import app.velvivo.details.VelviVoDetailsUseCaseHolder;

import app.usecase.GetBgUnitUseCase;

import parameter.DefinitionParams;

import runtime.Intrinsics;
import runtime.Lambda;
import runtime.Reflection;
import runtime.ReflectionFactory;

import scope.Scope;

public final class ReportFactoryDefinition extends Lambda implements BinaryFunction {
    public static final ReportFactoryDefinition instance = new ReportFactoryDefinition(2);

    public ReportFactoryDefinition(int i) {
        super(i);
    }

    @Override // app.functions.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        Scope factory = (Scope) obj;
        DefinitionParams it = (DefinitionParams) obj2;
        Intrinsics.f(factory, "$this$factory");
        Intrinsics.f(it, "it");
        ReflectionFactory reflectionFactory = Reflection.a;
        return new VelviVoDetailsUseCaseHolder((ProfileHolder) factory.a(null, reflectionFactory.b(ProfileHolder.class), null), (GetBgUnitUseCase) factory.a(null, reflectionFactory.b(GetBgUnitUseCase.class), null), (ResponseHolder) factory.a(null, reflectionFactory.b(ResponseHolder.class), null), (RequestHolder) factory.a(null, reflectionFactory.b(RequestHolder.class), null), (GlucoseStatusProvider) factory.a(null, reflectionFactory.b(GlucoseStatusProvider.class), null), (PatternsMetaHolder) factory.a(null, reflectionFactory.b(PatternsMetaHolder.class), null), (PatternsStoreHolder) factory.a(null, reflectionFactory.b(PatternsStoreHolder.class), null));
    }
}
