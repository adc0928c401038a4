package app.di4;

import gd.ConfigReader;
import gq.DefinitionParams;
import app.holder.ResponseHolder;
import jq.Scope;
import app.functions.BinaryFunction;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;
import rl.ReflectionFactory;
import app.glucose.GlucoseStatusProvider;
import app.dashboard.sleep.SGTimeHelperUseCaseHolderData;
import app.presentation2.ProfileHolder;

public final class ReadingRepositoryFactory extends Lambda implements BinaryFunction {
    public static final ReadingRepositoryFactory INSTANCE = new ReadingRepositoryFactory(2);

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope $this$factory = (Scope) p1;
        DefinitionParams it = (DefinitionParams) p2;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        ReflectionFactory factory = Reflection.factory;

        return new SGTimeHelperUseCaseHolderData(
                $this$factory.resolve(null, factory.getOrCreateKotlinClass(ProfileHolder.class), null),
                $this$factory.resolve(null, factory.getOrCreateKotlinClass(ConfigReader.class), null),
                $this$factory.resolve(null, factory.getOrCreateKotlinClass(GlucoseStatusProvider.class), null),
                $this$factory.resolve(null, factory.getOrCreateKotlinClass(ResponseHolder.class), null)
        );
    }

    public ReadingRepositoryFactory(int arity) {
        super(arity);
    }
}
