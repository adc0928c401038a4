package app.di;

import fq.Module;

public final class DevicesModuleKt {
    public static final Module devicesModule = n6.b_2.e(DevicesModuleDefinition.INSTANCE);
}
