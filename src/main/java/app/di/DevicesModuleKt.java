/*
 * Holds the devices Koin module, made once at class initialisation by passing
 * DevicesModuleDefinition to n6.b_2.e.
 */
package app.di;

import org.koin.core.module.Module;

public final class DevicesModuleKt {
    public static final Module devicesModule = n6.b_2.e(DevicesModuleDefinition.INSTANCE);
}
