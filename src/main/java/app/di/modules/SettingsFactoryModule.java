/*
 * A Koin definition that builds a NotificationUseCaseHolder from six dependencies resolved in the
 * calling scope: a profile holder, GetBgUnitUseCase, a config reader, an item holder, a use-case
 * wrapper and a remote user profile saver. NotificationViewModelModule resolves this type when it
 * creates the notification settings view model.
 */
package app.di.modules;

import app.notification.NotificationUseCaseHolder;

import app.presentation2.ItemHolder;
import app.presentation2.ProfileHolder;

import config.ConfigReader;
import gd.GetBgUnitUseCase;
import usecases.RemoteUserProfileSaver;
import usecases.UseCaseWrapper;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SettingsFactoryModule extends Lambda<NotificationUseCaseHolder> implements Function2<Scope, ParametersHolder, NotificationUseCaseHolder> {
    public static final SettingsFactoryModule INSTANCE = new SettingsFactoryModule(2);

    public SettingsFactoryModule(int arity) {
        super(arity);
    }

    @Override
    public final NotificationUseCaseHolder invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Five of these six types, all but GetBgUnitUseCase, are the same unqualified lookups the
        // profile-edit data factory makes, so both objects take their inputs from the same
        // definitions.
        return new NotificationUseCaseHolder((ProfileHolder) $this$factory.get(Reflection.getOrCreateKotlinClass(ProfileHolder.class), null, null), (GetBgUnitUseCase) $this$factory.get(Reflection.getOrCreateKotlinClass(GetBgUnitUseCase.class), null, null), (ConfigReader) $this$factory.get(Reflection.getOrCreateKotlinClass(ConfigReader.class), null, null), (ItemHolder) $this$factory.get(Reflection.getOrCreateKotlinClass(ItemHolder.class), null, null), (UseCaseWrapper) $this$factory.get(Reflection.getOrCreateKotlinClass(UseCaseWrapper.class), null, null), (RemoteUserProfileSaver) $this$factory.get(Reflection.getOrCreateKotlinClass(RemoteUserProfileSaver.class), null, null));
    }
}
