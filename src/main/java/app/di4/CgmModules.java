/*
 * Exposes one shared Module, created at class initialization from CgmModuleInit.INSTANCE.
 */
package app.di4;

import org.koin.core.module.Module;

public final class CgmModules {
    public static final Module cgmModule = n6.b_2.e(CgmModuleInit.INSTANCE);
}
