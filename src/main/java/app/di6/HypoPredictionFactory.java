package app.di6;

import app.functions.BinaryFunction;
import app.presentation2.ItemHolder;
import app.presentation2.ProfileHolder;
import app.holder.RequestHolder;
import app.sleep.prediction.SleepPredictionUseCasesHolder;
import gd.GetBgUnitUseCase;
import gq.DefinitionParams;
import jq.Scope;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;

public final class HypoPredictionFactory extends Lambda implements BinaryFunction {
    public static final HypoPredictionFactory INSTANCE = new HypoPredictionFactory(2);

    public HypoPredictionFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke2(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        DefinitionParams definitionParams = (DefinitionParams) paramsArg;
        Intrinsics.f(scope, "$this$factory");
        Intrinsics.f(definitionParams, "it");
        return new SleepPredictionUseCasesHolder(
                (ProfileHolder)scope.a(null, Reflection.factory.b(ProfileHolder.class), null),
                (ItemHolder)scope.a(null, Reflection.factory.b(ItemHolder.class), null),
                (GetBgUnitUseCase)scope.a(null, Reflection.factory.b(GetBgUnitUseCase.class), null),
                (RequestHolder)scope.a(null, Reflection.factory.b(RequestHolder.class), null));
    }
}
