/*
 * Value holder giving the pairing card view model its coroutine context provider, connectivity
 * state source and build config; equals, hashCode and toString cover all three fields, in the
 * manner of a Kotlin data class.
 */
package app.syvador;

import config.BuildConfigProvider;

import app.flow.StateSource;

import kotlin.jvm.internal.Intrinsics;

import app.services.ServiceLocator;

public final class AutomaticPairingProviderHolder {

    public final ServiceLocator coroutineContextProvider;

    public final StateSource connectivityStateProvider;

    public final BuildConfigProvider buildConfig;

    /**
     * Parameter order differs from field order: the build config comes first, then the service
     * locator and the state source.
     */
    public AutomaticPairingProviderHolder(BuildConfigProvider buildConfigProvider, ServiceLocator serviceLocator, StateSource stateSource) {
        this.coroutineContextProvider = serviceLocator;
        this.connectivityStateProvider = stateSource;
        this.buildConfig = buildConfigProvider;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AutomaticPairingProviderHolder)) return false;
        AutomaticPairingProviderHolder automaticPairingProviderHolder = (AutomaticPairingProviderHolder) obj;
        return Intrinsics.areEqual(this.coroutineContextProvider, automaticPairingProviderHolder.coroutineContextProvider) && Intrinsics.areEqual(this.connectivityStateProvider, automaticPairingProviderHolder.connectivityStateProvider) && Intrinsics.areEqual(this.buildConfig, automaticPairingProviderHolder.buildConfig);
    }

    public final int hashCode() {
        // Computes (h(coroutineContextProvider) * 31 + h(connectivityStateProvider)) * 31 +
        // h(buildConfig). Unlike equals, it calls hashCode on each field directly, so a null field
        // throws NullPointerException here.
        return this.buildConfig.hashCode() + ((this.connectivityStateProvider.hashCode() + (this.coroutineContextProvider.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "AutomaticPairingProviderHolderData(coroutineContextProvider=" + this.coroutineContextProvider + ", connectivityStateProvider=" + this.connectivityStateProvider + ", buildConfig=" + this.buildConfig + ")";
    }
}
