/*
 * Builds a BraneViaViewModel for Koin each time one is requested, pulling its four dependencies
 * (patient repository holder, profile holder, service locator and build config provider) from the
 * requesting scope by class. DevicesModuleDefinition registers INSTANCE as the definition for
 * BraneViaViewModel. The class has no fields, so the one shared instance serves every request.
 */
package app.di;

import config.BuildConfigProvider;
import com.lanvotor.glucolytics.feature.devices.presentation.branevia.BraneViaViewModel;
import app.glucose.PatientRepositoryHolder;
import org.koin.core.scope.Scope;
import app.presentation2.ProfileHolder;
import app.functions.Function2;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;
import app.services.ServiceLocator;

public final class BraneViaViewModelFactory extends Lambda implements Function2 {
    public static final BraneViaViewModelFactory INSTANCE = new BraneViaViewModelFactory(2);

    public BraneViaViewModelFactory(int i) {
        super(i);
    }

    @Override // app.functions.Function2
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        org.koin.core.parameter.ParametersHolder definitionParams = (org.koin.core.parameter.ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(definitionParams, "it");
        // Each scope.get passes a null qualifier and null parameters, so each dependency is
        // matched by class alone. The parameters holder checked above is never read, so call-site
        // parameters have no effect on what is built.
        return new BraneViaViewModel((PatientRepositoryHolder) scope.get(Reflection.factory.getOrCreateKotlinClass(PatientRepositoryHolder.class), null, null), (ProfileHolder) scope.get(Reflection.factory.getOrCreateKotlinClass(ProfileHolder.class), null, null), (ServiceLocator) scope.get(Reflection.factory.getOrCreateKotlinClass(ServiceLocator.class), null, null), (BuildConfigProvider) scope.get(Reflection.factory.getOrCreateKotlinClass(BuildConfigProvider.class), null, null));
    }
}
