package app.di.modules;

import app.config.BuildConfigProvider;

import app.veldenex.EditVeldeNexUseCaseData;

import app.services.ServiceLocator;

import com.lanvotor.glucolytics.feature.menu.presentation.profile.veldeNex.EditVeldeNexViewModel;

import gq.a_2;

import jq.b_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class VeldeNexViewModelModule extends Lambda implements Function2<b_2, a_2, EditVeldeNexViewModel> {
    public static final VeldeNexViewModelModule INSTANCE = new VeldeNexViewModelModule(2);

    public VeldeNexViewModelModule(int arity) {
        super(arity);
    }

    @Override
    public final EditVeldeNexViewModel invoke(b_2 $this$viewModel, a_2 it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new EditVeldeNexViewModel((BuildConfigProvider) $this$viewModel.a(null, Reflection.getOrCreateKotlinClass(BuildConfigProvider.class), null), (ServiceLocator) $this$viewModel.a(null, Reflection.getOrCreateKotlinClass(ServiceLocator.class), null), (EditVeldeNexUseCaseData) $this$viewModel.a(null, Reflection.getOrCreateKotlinClass(EditVeldeNexUseCaseData.class), null));
    }
}
