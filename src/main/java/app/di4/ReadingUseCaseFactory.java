package app.di4;

import gd.GetBgUnitUseCase;
import gq.DefinitionParams;
import app.holder.ResponseHolder;
import jq.Scope;
import app.dashboard.domain.PatientUseCaseHolder;
import app.functions.BinaryFunction;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;
import rl.ReflectionFactory;
import app.dashboard.sleep.SGPredictionUseCasesHolderData;
import app.presentation2.ProfileHolder;

public final class ReadingUseCaseFactory extends Lambda implements BinaryFunction {
    public static final ReadingUseCaseFactory INSTANCE = new ReadingUseCaseFactory(2);

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope $this$factory = (Scope) p1;
        DefinitionParams it = (DefinitionParams) p2;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        ReflectionFactory factory = Reflection.factory;

        return new SGPredictionUseCasesHolderData(
                $this$factory.resolve(null, factory.getOrCreateKotlinClass(ResponseHolder.class), null),
                $this$factory.resolve(null, factory.getOrCreateKotlinClass(PatientUseCaseHolder.class), null),
                $this$factory.resolve(null, factory.getOrCreateKotlinClass(ProfileHolder.class), null),
                $this$factory.resolve(null, factory.getOrCreateKotlinClass(GetBgUnitUseCase.class), null)
        );
    }

    public ReadingUseCaseFactory(int arity) {
        super(arity);
    }
}
