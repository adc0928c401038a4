package app.di.modules;

import app.veldenex.EditVeldeNexUseCaseData;

import app.presentation2.ItemHolder;
import app.presentation2.ProfileHolder;

import app.settings.ConfigReader;
import app.settings.RemoteUserProfileSaver;
import app.settings.UseCaseWrapper;

import gq.a_2;

import jq.b_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class BraneViaFactoryModule extends Lambda implements Function2<b_2, a_2, EditVeldeNexUseCaseData> {
    public static final BraneViaFactoryModule INSTANCE = new BraneViaFactoryModule(2);

    public BraneViaFactoryModule(int arity) {
        super(arity);
    }

    @Override
    public final EditVeldeNexUseCaseData invoke(b_2 $this$factory, a_2 it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new EditVeldeNexUseCaseData((ProfileHolder) $this$factory.a(null, Reflection.getOrCreateKotlinClass(ProfileHolder.class), null), (ItemHolder) $this$factory.a(null, Reflection.getOrCreateKotlinClass(ItemHolder.class), null), (ConfigReader) $this$factory.a(null, Reflection.getOrCreateKotlinClass(ConfigReader.class), null), (UseCaseWrapper) $this$factory.a(null, Reflection.getOrCreateKotlinClass(UseCaseWrapper.class), null), (RemoteUserProfileSaver) $this$factory.a(null, Reflection.getOrCreateKotlinClass(RemoteUserProfileSaver.class), null));
    }
}
