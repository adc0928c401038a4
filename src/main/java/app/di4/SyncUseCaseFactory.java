package app.di4;

import app.storage.GlucoseDao;
import gq.DefinitionParams;
import jq.Scope;
import app.functions.BinaryFunction;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;
import app.glucose.RecentGlucoseReader;

public final class SyncUseCaseFactory extends Lambda implements BinaryFunction {
    public static final SyncUseCaseFactory INSTANCE = new SyncUseCaseFactory(2);

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope $this$factory = (Scope) p1;
        DefinitionParams it = (DefinitionParams) p2;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");

        return new RecentGlucoseReader(
                $this$factory.resolve(null, Reflection.factory.getOrCreateKotlinClass(GlucoseDao.class), null)
        );
    }

    public SyncUseCaseFactory(int arity) {
        super(arity);
    }
}
