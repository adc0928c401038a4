package app.di4;

import gq.DefinitionParams;
import jq.Scope;
import shorttermhypo.request.ClientHolder;
import app.functions.BinaryFunction;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;
import app.network.api.ClientRepository;

public final class ProfileUseCaseFactory extends Lambda implements BinaryFunction {
    public static final ProfileUseCaseFactory INSTANCE = new ProfileUseCaseFactory(2);

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope $this$factory = (Scope) p1;
        DefinitionParams it = (DefinitionParams) p2;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");

        return new ClientHolder(
                $this$factory.resolve(null, Reflection.factory.getOrCreateKotlinClass(ClientRepository.class), null)
        );
    }

    public ProfileUseCaseFactory(int arity) {
        super(arity);
    }
}
