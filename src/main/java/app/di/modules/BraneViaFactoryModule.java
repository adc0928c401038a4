/*
 * A Koin definition that builds the use-case data object for the profile-edit screen by resolving
 * five dependencies from the calling scope. Koin calls invoke each time the definition is
 * requested, and each call builds a new object. The dependencies come from whatever definitions
 * that scope holds.
 */
package app.di.modules;

import app.veldenex.EditVeldeNexUseCaseData;

import app.presentation2.ItemHolder;
import app.presentation2.ProfileHolder;

import config.ConfigReader;
import usecases.RemoteUserProfileSaver;
import usecases.UseCaseWrapper;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class BraneViaFactoryModule extends Lambda<EditVeldeNexUseCaseData> implements Function2<Scope, ParametersHolder, EditVeldeNexUseCaseData> {
    /**
     * Holds no state, so one shared instance can serve every registration; arity 2 matches the
     * scope and parameters arguments.
     */
    public static final BraneViaFactoryModule INSTANCE = new BraneViaFactoryModule(2);

    public BraneViaFactoryModule(int arity) {
        super(arity);
    }

    @Override
    public final EditVeldeNexUseCaseData invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each dependency is looked up by its Kotlin class, with no qualifier and no parameters.
        // Koin throws if a type has no definition, so all five types must be registered in the
        // same graph.
        return new EditVeldeNexUseCaseData((ProfileHolder) $this$factory.get(Reflection.getOrCreateKotlinClass(ProfileHolder.class), null, null), (ItemHolder) $this$factory.get(Reflection.getOrCreateKotlinClass(ItemHolder.class), null, null), (ConfigReader) $this$factory.get(Reflection.getOrCreateKotlinClass(ConfigReader.class), null, null), (UseCaseWrapper) $this$factory.get(Reflection.getOrCreateKotlinClass(UseCaseWrapper.class), null, null), (RemoteUserProfileSaver) $this$factory.get(Reflection.getOrCreateKotlinClass(RemoteUserProfileSaver.class), null, null));
    }
}
