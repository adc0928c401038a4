/*
 * Koin factory lambda that builds a PatternsTabUseCaseHolder from five scope lookups:
 * ProfileHolder, GetBgUnitUseCase, PatternsSyncHolder, ConfigReader and
 * IntroductionScreensPdFirstSeenUseCase. Each invocation resolves them again and returns a new
 * holder, so any state the holder keeps belongs to that instance.
 */
package app.di3;

import config.ConfigReader;
import gd.GetBgUnitUseCase;
import functions.Function2;
import internal.Intrinsics;
import internal.Lambda;
import internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import app.patterns.request.PatternsSyncHolder;
import app.presentation2.ProfileHolder;
import org.koin.core.scope.Scope;
import patterns.tabs.PatternsTabUseCaseHolder;
import app.introduction.IntroductionScreensPdFirstSeenUseCase;

public final class VelviVoViewModelFactory extends Lambda implements Function2 {
    public static final VelviVoViewModelFactory INSTANCE = new VelviVoViewModelFactory(2);

    public VelviVoViewModelFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        ParametersHolder parametersHolder = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The explicit casts turn each untyped scope.get result into the constructor's parameter
        // type. ConfigReader is also the sole input of UseCaseFactory's ConfigUseCase, so a change
        // to its declaration affects both.
        return new PatternsTabUseCaseHolder((ProfileHolder) scope.get(Reflection.factory.getOrCreateKotlinClass(ProfileHolder.class), null, null), (GetBgUnitUseCase) scope.get(Reflection.factory.getOrCreateKotlinClass(GetBgUnitUseCase.class), null, null), (PatternsSyncHolder) scope.get(Reflection.factory.getOrCreateKotlinClass(PatternsSyncHolder.class), null, null), (ConfigReader) scope.get(Reflection.factory.getOrCreateKotlinClass(ConfigReader.class), null, null), (IntroductionScreensPdFirstSeenUseCase) scope.get(Reflection.factory.getOrCreateKotlinClass(IntroductionScreensPdFirstSeenUseCase.class), null, null));
    }
}
