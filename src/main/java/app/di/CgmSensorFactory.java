/*
 * Builds a DisconnectUseCaseHolder from five dependencies resolved by class from the Koin scope.
 * Its EntityWrapper comes from SensorAlgorithmFactory's definition in the same module. The
 * DisconnectUseCaseHolder made here is in turn what CgmSessionViewModelFactory resolves when
 * building DisconnectViewModel.
 */
package app.di;

import disconnect.DisconnectUseCaseHolder;
import app.glucose.ObservationRepositoryHolder;
import app.glucose.ValueRepositoryHolder;
import org.koin.core.scope.Scope;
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
        org.koin.core.parameter.ParametersHolder definitionParams = (org.koin.core.parameter.ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(definitionParams, "it");
        // All five lookups pass a null qualifier and null parameters. ItemHolder, ProfileHolder
        // and the two repository holders are not defined in this module, so resolution needs
        // unqualified definitions for them that the scope can reach.
        return new DisconnectUseCaseHolder((EntityWrapper) scope.get(Reflection.factory.getOrCreateKotlinClass(EntityWrapper.class), null, null), (ItemHolder) scope.get(Reflection.factory.getOrCreateKotlinClass(ItemHolder.class), null, null), (ProfileHolder) scope.get(Reflection.factory.getOrCreateKotlinClass(ProfileHolder.class), null, null), (ValueRepositoryHolder) scope.get(Reflection.factory.getOrCreateKotlinClass(ValueRepositoryHolder.class), null, null), (ObservationRepositoryHolder) scope.get(Reflection.factory.getOrCreateKotlinClass(ObservationRepositoryHolder.class), null, null));
    }
}
