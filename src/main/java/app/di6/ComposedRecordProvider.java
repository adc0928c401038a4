package app.di6;

import domain.ConfigReader;
import domain.RemoteUserProfileSaver;
import domain.UseCaseWrapper;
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
        jq.b_2 scope = (jq.b_2) factory;
        gq.a_2 it = (gq.a_2) paramsArg;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        ItemHolder itemHolder = (ItemHolder) scope.a(null, rl.a0_2.a.b(ItemHolder.class), null);
        ProfileHolder profileHolder = (ProfileHolder) scope.a(null, rl.a0_2.a.b(ProfileHolder.class), null);
        return new SetupStateCalculator(
                profileHolder,
                itemHolder,
                (ConfigReader) scope.a(null, rl.a0_2.a.b(ConfigReader.class), null),
                (UseCaseWrapper) scope.a(null, rl.a0_2.a.b(UseCaseWrapper.class), null),
                (RemoteUserProfileSaver) scope.a(null, rl.a0_2.a.b(RemoteUserProfileSaver.class), null));
    }
}
