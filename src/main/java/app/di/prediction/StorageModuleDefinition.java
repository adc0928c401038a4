/*
 * Koin module body that binds four store types to factory functions. PairingTimestampStore and
 * LastPatternsCallStore get stores over the secure_gluco_prefs writer; NotificationState and
 * PdFirstSeenStore get stores over the gluco_prefs writer. Every definition uses the root scope,
 * no qualifier and the Factory kind, so each injection builds a new store, while the writer it
 * wraps comes from that writer's own definition.
 */
package app.di.prediction;

import androidx.activity.BeanRegistration;
import app.storage4.LastPatternsCallStore;
import app.storage4.NotificationState;
import app.storage4.PairingTimestampStore;
import app.storage4.PdFirstSeenStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import registry.Qualifiers;

public final class StorageModuleDefinition extends Lambda implements Function1 {
    public static final StorageModuleDefinition instance = new StorageModuleDefinition(1);

    @Override
    public final Object invoke(Object obj) {
        Module module = (Module) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        SecurePrefsRepositoryFactory securePrefsRepositoryFactory = SecurePrefsRepositoryFactory.instance;
        Qualifier qualifier = Qualifiers.ROOT;
        Kind kind = Kind.Factory;
        // A null qualifier and an empty secondary type list mean the store is found by its primary
        // type alone.
        BeanDefinition beanDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(PairingTimestampStore.class), null, securePrefsRepositoryFactory, kind, kotlin.collections.CollectionsKt.emptyList());
        BeanRegistration.declare(beanDefinition, module);
        PrefsRepositoryFactory prefsRepositoryFactory = PrefsRepositoryFactory.instance;
        // NotificationState is built by PrefsRepositoryFactory, which returns a
        // RecalculationStateStoreImpl.
        BeanDefinition beanDefinition2 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(NotificationState.class), null, prefsRepositoryFactory, kind, kotlin.collections.CollectionsKt.emptyList());
        BeanRegistration.declare(beanDefinition2, module);
        SecureGlucoseStoreFactory secureGlucoseStoreFactory = SecureGlucoseStoreFactory.instance;
        BeanDefinition beanDefinition3 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(LastPatternsCallStore.class), null, secureGlucoseStoreFactory, kind, kotlin.collections.CollectionsKt.emptyList());
        BeanRegistration.declare(beanDefinition3, module);
        GlucoseStoreFactory2 glucoseStoreFactory2 = GlucoseStoreFactory2.instance;
        // Declaration order does not matter to resolution, because each factory looks up its
        // writer only when a store is requested.
        BeanDefinition beanDefinition4 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(PdFirstSeenStore.class), null, glucoseStoreFactory2, kind, kotlin.collections.CollectionsKt.emptyList());
        BeanRegistration.declare(beanDefinition4, module);
        return Unit.INSTANCE;
    }

    public StorageModuleDefinition(int arity) {
        super(arity);
    }
}
