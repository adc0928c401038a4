package app.di.modules;

import app.cleanup.CleanUpUseCase;

import app.presentation2.ItemHolder;
import app.presentation2.ProfileHolder;

import gq.a_2;

import jq.b_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import logout.handler.LogoutUseCaseHolderData;

import wrapper.EntityWrapper;

public final class TimestampPatternsFactoryModule extends Lambda implements Function2<b_2, a_2, LogoutUseCaseHolderData> {
    public static final TimestampPatternsFactoryModule INSTANCE = new TimestampPatternsFactoryModule(2);

    public TimestampPatternsFactoryModule(int arity) {
        super(arity);
    }

    @Override
    public final LogoutUseCaseHolderData invoke(b_2 $this$factory, a_2 it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new LogoutUseCaseHolderData((EntityWrapper) $this$factory.a(null, Reflection.getOrCreateKotlinClass(EntityWrapper.class), null), (ItemHolder) $this$factory.a(null, Reflection.getOrCreateKotlinClass(ItemHolder.class), null), (ProfileHolder) $this$factory.a(null, Reflection.getOrCreateKotlinClass(ProfileHolder.class), null), (CleanUpUseCase) $this$factory.a(null, Reflection.getOrCreateKotlinClass(CleanUpUseCase.class), null));
    }
}
