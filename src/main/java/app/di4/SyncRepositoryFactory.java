package app.di4;

import app.storage.GlucoseDao;
import app.storage.UserDao;
import gq.DefinitionParams;
import jq.Scope;
import app.functions.BinaryFunction;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;
import rl.ReflectionFactory;
import app.glucose.GlucoseStatusProvider;

public final class SyncRepositoryFactory extends Lambda implements BinaryFunction {
    public static final SyncRepositoryFactory INSTANCE = new SyncRepositoryFactory(2);

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope $this$factory = (Scope) p1;
        DefinitionParams it = (DefinitionParams) p2;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        ReflectionFactory factory = Reflection.factory;

        return new GlucoseStatusProvider(
                $this$factory.resolve(null, factory.getOrCreateKotlinClass(UserDao.class), null),
                $this$factory.resolve(null, factory.getOrCreateKotlinClass(GlucoseDao.class), null)
        );
    }

    public SyncRepositoryFactory(int arity) {
        super(arity);
    }
}
