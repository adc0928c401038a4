package app.di.modules;

import app.config.BuildConfigProvider;

import app.feature.productinfo.ProductInfoUseCasesData;

import app.presentation2.ProfileHolder;

import app.services.ServiceLocator;

import app.settings.ConfigSource;

import com.lanvotor.glucolytics.feature.menu.presentation.productinfo.ProductInfoViewModel;

import gq.a_2;

import jq.b_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ProductInfoViewModelModule extends Lambda implements Function2<b_2, a_2, ProductInfoViewModel> {
    public static final ProductInfoViewModelModule INSTANCE = new ProductInfoViewModelModule(2);

    public ProductInfoViewModelModule(int arity) {
        super(arity);
    }

    @Override
    public final ProductInfoViewModel invoke(b_2 $this$viewModel, a_2 it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ProductInfoViewModel(new ProductInfoUseCasesData((ConfigSource) $this$viewModel.a(null, Reflection.getOrCreateKotlinClass(ConfigSource.class), null), (ProfileHolder) $this$viewModel.a(null, Reflection.getOrCreateKotlinClass(ProfileHolder.class), null)), (ServiceLocator) $this$viewModel.a(null, Reflection.getOrCreateKotlinClass(ServiceLocator.class), null), (BuildConfigProvider) $this$viewModel.a(null, Reflection.getOrCreateKotlinClass(BuildConfigProvider.class), null));
    }
}
