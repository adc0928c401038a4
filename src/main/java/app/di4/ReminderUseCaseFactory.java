package app.di4;

import gq.DefinitionParams;
import jq.Scope;
import app.dashboard.domain.ReminderUseCaseHolder;
import app.functions.BinaryFunction;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;
import app.network.api.ReminderRepository;

public final class ReminderUseCaseFactory extends Lambda implements BinaryFunction {
    public static final ReminderUseCaseFactory INSTANCE = new ReminderUseCaseFactory(2);

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope $this$factory = (Scope) p1;
        DefinitionParams it = (DefinitionParams) p2;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");

        return new ReminderUseCaseHolder(
                $this$factory.resolve(null, Reflection.factory.getOrCreateKotlinClass(ReminderRepository.class), null)
        );
    }

    public ReminderUseCaseFactory(int arity) {
        super(arity);
    }
}
