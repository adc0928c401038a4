/*
 * Lazy initializer behind BaseActivity.timeZoneProvider: when invoked, it resolves
 * BuildConfigProvider from the KeyValueStore scope of the component it was given, so the lookup is
 * deferred until first access.
 */
package app.activity;

import android.content.ComponentCallbacks;

import inject.KeyValueStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import rl.Reflection;

import config.BuildConfigProvider;

public final class LazyCoreProvider extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    public LazyCoreProvider(ComponentCallbacks callbacks) {
        super(0);
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        return KeyValueStore.scopeOf(this.callbacks).get(Reflection.factory.getOrCreateKotlinClass(BuildConfigProvider.class), null, null);
    }
}
