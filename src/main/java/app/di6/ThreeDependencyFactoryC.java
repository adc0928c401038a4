/*
 * Builds a UserInfoRepositoryImpl from a UserInfoApi, a UserPrefs and a PreferenceStore, all
 * obtained from the Koin scope handed to invoke.
 */
package app.di6;

import app.network.auth.UserInfoApi;
import app.store.PreferenceStore;
import app.store.UserPrefs;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import repository.UserInfoRepositoryImpl;

public final class ThreeDependencyFactoryC extends Lambda implements Function2 {
    public static final ThreeDependencyFactoryC instance = new ThreeDependencyFactoryC(2);

    public ThreeDependencyFactoryC(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        org.koin.core.scope.Scope factory = (org.koin.core.scope.Scope) o;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) o1;
        // Null checks run before any lookup, so a null scope fails without constructing anything.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Three default-binding lookups run left to right; the first missing definition makes get
        // throw and stops construction. UserPrefs is the same class that the ProfileHolder and
        // ServiceHolder definitions request.
        return new UserInfoRepositoryImpl((UserInfoApi) factory.get(Reflection.getOrCreateKotlinClass(UserInfoApi.class), null, null), (UserPrefs) factory.get(Reflection.getOrCreateKotlinClass(UserPrefs.class), null, null), (PreferenceStore) factory.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null));
    }
}
