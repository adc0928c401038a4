package app.di.modules;

import app.notification.NotificationUseCaseHolder;

import app.presentation2.ItemHolder;
import app.presentation2.ProfileHolder;

import app.settings.ConfigReader;
import app.settings.GetBgUnitUseCase;
import app.settings.RemoteUserProfileSaver;
import app.settings.UseCaseWrapper;

import gq.a_2;

import jq.b_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SettingsFactoryModule extends Lambda implements Function2<b_2, a_2, NotificationUseCaseHolder> {
    public static final SettingsFactoryModule INSTANCE = new SettingsFactoryModule(2);

    public SettingsFactoryModule(int arity) {
        super(arity);
    }

    @Override
    public final NotificationUseCaseHolder invoke(b_2 $this$factory, a_2 it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new NotificationUseCaseHolder((ProfileHolder) $this$factory.a(null, Reflection.getOrCreateKotlinClass(ProfileHolder.class), null), (GetBgUnitUseCase) $this$factory.a(null, Reflection.getOrCreateKotlinClass(GetBgUnitUseCase.class), null), (ConfigReader) $this$factory.a(null, Reflection.getOrCreateKotlinClass(ConfigReader.class), null), (ItemHolder) $this$factory.a(null, Reflection.getOrCreateKotlinClass(ItemHolder.class), null), (UseCaseWrapper) $this$factory.a(null, Reflection.getOrCreateKotlinClass(UseCaseWrapper.class), null), (RemoteUserProfileSaver) $this$factory.a(null, Reflection.getOrCreateKotlinClass(RemoteUserProfileSaver.class), null));
    }
}
