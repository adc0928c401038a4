package app.di.prediction;

import android.content.Context;
import android.content.SharedPreferences;
import dsl.ModuleDsl;
import kotlin.Unit;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;
import preferences.SharedPrefsWriter;

/**
 * The app's preference files as Koin singles: "gluco_prefs" and the two secure ones. The secure files
 * were encrypted with a key from the device's Android Keystore, which no JVM host has: here they are
 * private SharedPreferences files (a stand-in for the encryption).
 */
public final class EncryptedPrefsFactory {

    /**
     * All three singles have the type SharedPrefsWriter and differ only by their named qualifier,
     * so every lookup has to pass the name.
     */
    public static final Module module = ModuleDsl.module((kotlin.jvm.functions.Function1<Module, Unit>) module -> {
        single(module, "gluco_prefs", GlucoPrefsFactory.instance);
        single(module, "secure_gluco_prefs", SecureGlucoPrefsFactory.instance);
        single(module, "secure_realm_key_gluco_prefs", SecureRealmKeyPrefsFactory.instance);
        return Unit.INSTANCE;
    });

    /**
     * Each definition is a singleton in the root scope with no secondary types.
     */
    private static void single(Module module, String name, kotlin.jvm.functions.Function2 definition) {
        androidx.activity.r_2.c(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SharedPrefsWriter.class), ModuleDsl.named(name),
                definition, Kind.Singleton, kotlin.collections.CollectionsKt.emptyList()), module);
    }

    public static SharedPrefsWriter createPrefs(Context context, String name) {
        // MODE_PRIVATE keeps the file to this app. The same name always opens the same file.
        SharedPreferences preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        return new SharedPrefsWriter(preferences);
    }
}
