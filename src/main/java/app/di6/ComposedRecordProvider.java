/*
 * Assembles a SetupStateCalculator from five dependencies taken from the Koin scope: ItemHolder,
 * ProfileHolder, ConfigReader, UseCaseWrapper and RemoteUserProfileSaver.
 */
package app.di6;

import config.ConfigReader;
import usecases.RemoteUserProfileSaver;
import usecases.UseCaseWrapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.presentation2.ItemHolder;
import app.presentation2.ProfileHolder;
import setup.SetupStateCalculator;

public final class ComposedRecordProvider extends Lambda implements Function2 {

    public static final ComposedRecordProvider INSTANCE = new ComposedRecordProvider(2);

    public ComposedRecordProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object factory, Object paramsArg) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) factory;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) paramsArg;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // ItemHolder is resolved before ProfileHolder, but the constructor takes them in the
        // reverse order.
        ItemHolder itemHolder = (ItemHolder) scope.get(rl.a0_2.a.b(ItemHolder.class), null, null);
        ProfileHolder profileHolder = (ProfileHolder) scope.get(rl.a0_2.a.b(ProfileHolder.class), null, null);
        // The profile holder goes first and the item holder second; the other three dependencies
        // are resolved inline, left to right, after both holders.
        return new SetupStateCalculator(
                profileHolder,
                itemHolder,
                (ConfigReader) scope.get(rl.a0_2.a.b(ConfigReader.class), null, null),
                (UseCaseWrapper) scope.get(rl.a0_2.a.b(UseCaseWrapper.class), null, null),
                (RemoteUserProfileSaver) scope.get(rl.a0_2.a.b(RemoteUserProfileSaver.class), null, null));
    }
}
