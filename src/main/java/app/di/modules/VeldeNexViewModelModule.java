/*
 * A Koin view-model definition that creates the profile-edit view model from the build config
 * provider, the service locator and a use-case data object, all resolved in the calling scope.
 * That data type is the one built by the definition in this package that resolves five
 * dependencies for it, so those five must be registered too.
 */
package app.di.modules;

import config.BuildConfigProvider;

import app.veldenex.EditVeldeNexUseCaseData;

import app.services.ServiceLocator;

import com.lanvotor.glucolytics.feature.menu.presentation.profile.veldeNex.EditVeldeNexViewModel;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class VeldeNexViewModelModule extends Lambda<EditVeldeNexViewModel> implements Function2<Scope, ParametersHolder, EditVeldeNexViewModel> {
    public static final VeldeNexViewModelModule INSTANCE = new VeldeNexViewModelModule(2);

    public VeldeNexViewModelModule(int arity) {
        super(arity);
    }

    @Override
    public final EditVeldeNexViewModel invoke(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The use-case data is resolved through Koin rather than built inline, so its own
        // dependencies are resolved again each time this view model is created.
        return new EditVeldeNexViewModel((BuildConfigProvider) $this$viewModel.get(Reflection.getOrCreateKotlinClass(BuildConfigProvider.class), null, null), (ServiceLocator) $this$viewModel.get(Reflection.getOrCreateKotlinClass(ServiceLocator.class), null, null), (EditVeldeNexUseCaseData) $this$viewModel.get(Reflection.getOrCreateKotlinClass(EditVeldeNexUseCaseData.class), null, null));
    }
}
