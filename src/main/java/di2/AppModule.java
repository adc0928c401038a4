/*
 * Builds the app's dependency module once, when this class first loads.
 */
package di2;

import dsl.ModuleDsl;
import org.koin.core.module.Module;

public final class AppModule {
    public static final Module module = ModuleDsl.module(ModuleDefinition.INSTANCE);
}
