package app.di8;

import org.koin.core.module.Module;

import n6.b_2;

/**
 * Holds the module built from AppModuleDefinitions.
 */
public final class AppModule {
    /**
     * Built once, when AppModule is first loaded, from the definitions in AppModuleDefinitions.
     */
    public static final Module appModule = b_2.e(AppModuleDefinitions.INSTANCE);
}
