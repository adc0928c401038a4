/*
 * A Koin definition that builds a LogoutUseCaseHolderData from an entity wrapper, an item holder,
 * a profile holder and a clean-up use case, all resolved from the calling scope. Each call to
 * invoke returns a new holder. If any of the four types has no definition, Koin throws before the
 * object is created.
 */
package app.di.modules;

import app.cleanup.CleanUpUseCase;

import app.presentation2.ItemHolder;
import app.presentation2.ProfileHolder;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import logout.handler.LogoutUseCaseHolderData;

import wrapper.EntityWrapper;

public final class TimestampPatternsFactoryModule extends Lambda<LogoutUseCaseHolderData> implements Function2<Scope, ParametersHolder, LogoutUseCaseHolderData> {
    public static final TimestampPatternsFactoryModule INSTANCE = new TimestampPatternsFactoryModule(2);

    public TimestampPatternsFactoryModule(int arity) {
        super(arity);
    }

    @Override
    public final LogoutUseCaseHolderData invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The constructor runs only after all four lookups succeed, because Java evaluates every
        // argument before the call.
        return new LogoutUseCaseHolderData((EntityWrapper) $this$factory.get(Reflection.getOrCreateKotlinClass(EntityWrapper.class), null, null), (ItemHolder) $this$factory.get(Reflection.getOrCreateKotlinClass(ItemHolder.class), null, null), (ProfileHolder) $this$factory.get(Reflection.getOrCreateKotlinClass(ProfileHolder.class), null, null), (CleanUpUseCase) $this$factory.get(Reflection.getOrCreateKotlinClass(CleanUpUseCase.class), null, null));
    }
}
