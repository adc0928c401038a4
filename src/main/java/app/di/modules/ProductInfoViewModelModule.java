/*
 * A Koin view-model definition that creates a ProductInfoViewModel. It builds the
 * ProductInfoUseCasesData inline from a config source and a profile holder rather than resolving
 * that object from the scope. The service locator and the build config provider are also resolved
 * from the scope.
 */
package app.di.modules;

import config.BuildConfigProvider;

import app.feature.productinfo.ProductInfoUseCasesData;

import app.presentation2.ProfileHolder;

import app.services.ServiceLocator;

import config.ConfigSource;

import com.lanvotor.glucolytics.feature.menu.presentation.productinfo.ProductInfoViewModel;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ProductInfoViewModelModule extends Lambda<ProductInfoViewModel> implements Function2<Scope, ParametersHolder, ProductInfoViewModel> {
    public static final ProductInfoViewModelModule INSTANCE = new ProductInfoViewModelModule(2);

    public ProductInfoViewModelModule(int arity) {
        super(arity);
    }

    @Override
    public final ProductInfoViewModel invoke(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Because the use-case data is built here, it needs no Koin definition of its own, and
        // each view model gets its own new instance.
        return new ProductInfoViewModel(new ProductInfoUseCasesData((ConfigSource) $this$viewModel.get(Reflection.getOrCreateKotlinClass(ConfigSource.class), null, null), (ProfileHolder) $this$viewModel.get(Reflection.getOrCreateKotlinClass(ProfileHolder.class), null, null)), (ServiceLocator) $this$viewModel.get(Reflection.getOrCreateKotlinClass(ServiceLocator.class), null, null), (BuildConfigProvider) $this$viewModel.get(Reflection.getOrCreateKotlinClass(BuildConfigProvider.class), null, null));
    }
}
