package app.di;

import disconnect.DisconnectUseCaseHolder;
import app.glucose.ObservationRepositoryHolder;
import app.glucose.ValueRepositoryHolder;
import jq.Scope;
import app.presentation2.ItemHolder;
import app.presentation2.ProfileHolder;
import app.functions.Function2;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;
import wrapper.EntityWrapper;

public final class CgmSensorFactory extends Lambda implements Function2 {
    public static final CgmSensorFactory INSTANCE = new CgmSensorFactory(2);

    public CgmSensorFactory(int i) {
        super(i);
    }

    @Override // app.functions.Function2
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        gq.a_2 definitionParams = (gq.a_2) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(definitionParams, "it");
        return new DisconnectUseCaseHolder((EntityWrapper) scope.a(null, Reflection.factory.getOrCreateKotlinClass(EntityWrapper.class), null), (ItemHolder) scope.a(null, Reflection.factory.getOrCreateKotlinClass(ItemHolder.class), null), (ProfileHolder) scope.a(null, Reflection.factory.getOrCreateKotlinClass(ProfileHolder.class), null), (ValueRepositoryHolder) scope.a(null, Reflection.factory.getOrCreateKotlinClass(ValueRepositoryHolder.class), null), (ObservationRepositoryHolder) scope.a(null, Reflection.factory.getOrCreateKotlinClass(ObservationRepositoryHolder.class), null));
    }
}
