/*
 * Factory lambda that returns a new SthpRepositoryImpl built on the GpStateStore resolved from the
 * calling scope, ignoring its definition parameters.
 */
package app.di4;

import app.dashboard.repository.SthpRepositoryImpl;
import gpstate.GpStateStore;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.functions.Function2;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;

public final class SettingsFactory extends Lambda implements Function2 {
    public static final SettingsFactory INSTANCE = new SettingsFactory(2);

    public SettingsFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder definitionParams = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(definitionParams, "it");
        // CgmModuleInit registers this factory under StudyEnrollmentApi, so this object is what a
        // StudyEnrollmentApi lookup receives.
        return new SthpRepositoryImpl((GpStateStore) scope.get(Reflection.factory.getOrCreateKotlinClass(GpStateStore.class), null, null));
    }
}
