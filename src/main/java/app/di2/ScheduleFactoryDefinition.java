/*
 * Koin factory registered for VelviVoCalculator. Each request resolves a ConfigReader, a
 * ProfileHolder and a GetBgUnitUseCase from the scope and builds a new calculator.
 */
package app.di2;

import app.functions.BinaryFunction;

import app.presentation2.ProfileHolder;

import app.velvivo.presentation.VelviVoCalculator;

import config.ConfigReader;
import gd.GetBgUnitUseCase;

import org.koin.core.parameter.ParametersHolder;

import runtime.Intrinsics;
import runtime.Lambda;
import runtime.Reflection;
import runtime.ReflectionFactory;

import org.koin.core.scope.Scope;

public final class ScheduleFactoryDefinition extends Lambda implements BinaryFunction {
    public static final ScheduleFactoryDefinition instance = new ScheduleFactoryDefinition(2);

    public ScheduleFactoryDefinition(int i) {
        super(i);
    }

    @Override // app.functions.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        Scope factory = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.f(factory, "$this$factory");
        // Parameters given at lookup are ignored.
        Intrinsics.f(it, "it");
        ReflectionFactory reflectionFactory = Reflection.a;
        // ProfileHolder and GetBgUnitUseCase are also requested by ReportFactoryDefinition. Both
        // factories ask for them by class alone, with no qualifier.
        return new VelviVoCalculator((ConfigReader) factory.get(reflectionFactory.b(ConfigReader.class), null, null), (ProfileHolder) factory.get(reflectionFactory.b(ProfileHolder.class), null, null), (GetBgUnitUseCase) factory.get(reflectionFactory.b(GetBgUnitUseCase.class), null, null));
    }
}
