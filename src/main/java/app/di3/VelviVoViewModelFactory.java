package app.di3;

import config.ConfigReader;
import config.GetBgUnitUseCase;
import functions.Function2;
import internal.Intrinsics;
import internal.Lambda;
import internal.Reflection;
import parameter.DefinitionParams;
import app.patterns.request.PatternsSyncHolder;
import app.presentation2.ProfileHolder;
import scope.Scope;
import patterns.tabs.PatternsTabUseCaseHolder;
import usecase.IntroductionScreensUseCase;

public final class VelviVoViewModelFactory extends Lambda implements Function2 {
    public static final VelviVoViewModelFactory INSTANCE = new VelviVoViewModelFactory(2);

    public VelviVoViewModelFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        DefinitionParams parametersHolder = (DefinitionParams) o1;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new PatternsTabUseCaseHolder((ProfileHolder) scope.get(null, Reflection.factory.getOrCreateKotlinClass(ProfileHolder.class), null), (GetBgUnitUseCase) scope.get(null, Reflection.factory.getOrCreateKotlinClass(GetBgUnitUseCase.class), null), (PatternsSyncHolder) scope.get(null, Reflection.factory.getOrCreateKotlinClass(PatternsSyncHolder.class), null), (ConfigReader) scope.get(null, Reflection.factory.getOrCreateKotlinClass(ConfigReader.class), null), (IntroductionScreensUseCase) scope.get(null, Reflection.factory.getOrCreateKotlinClass(IntroductionScreensUseCase.class), null));
    }
}
