/*
 * Assembles a SleepPredictionUseCasesHolder from four unnamed scope dependencies: ProfileHolder,
 * ItemHolder, GetBgUnitUseCase and RequestHolder. PredictionFactory resolves this holder type,
 * which is how these use cases reach VelviVoPredictionHandler.
 */
package app.di6;

import app.functions.BinaryFunction;
import app.presentation2.ItemHolder;
import app.presentation2.ProfileHolder;
import app.holder.RequestHolder;
import app.sleep.prediction.SleepPredictionUseCasesHolder;
import gd.GetBgUnitUseCase;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;

public final class HypoPredictionFactory extends Lambda implements BinaryFunction {
    public static final HypoPredictionFactory INSTANCE = new HypoPredictionFactory(2);
    /** The name app.di6.AppModule uses. */
    public static final HypoPredictionFactory instance = INSTANCE;

    public HypoPredictionFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        ParametersHolder definitionParams = (ParametersHolder) paramsArg;
        Intrinsics.f(scope, "$this$factory");
        Intrinsics.f(definitionParams, "it");
        // Argument order must match the holder's constructor. ProfileHolder and ItemHolder are
        // also fetched by AlarmViewModelFactory, so both factories get whatever instances the
        // scope hands out for those types.
        return new SleepPredictionUseCasesHolder(
                (ProfileHolder)scope.get(Reflection.factory.b(ProfileHolder.class), null, null),
                (ItemHolder)scope.get(Reflection.factory.b(ItemHolder.class), null, null),
                (GetBgUnitUseCase)scope.get(Reflection.factory.b(GetBgUnitUseCase.class), null, null),
                (RequestHolder)scope.get(Reflection.factory.b(RequestHolder.class), null, null));
    }
}
