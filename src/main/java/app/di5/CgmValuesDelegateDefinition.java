/*
 * Wraps the CgmValuesRemoteApi resolved from the Koin scope in a new CgmValuesApiDelegate on each
 * invocation.
 */
package app.di5;

import app.cgm2.CgmValuesApiDelegate;
import app.cgm2.CgmValuesRemoteApi;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class CgmValuesDelegateDefinition extends Lambda implements Function2 {
    public static final CgmValuesDelegateDefinition INSTANCE = new CgmValuesDelegateDefinition(2);

    public CgmValuesDelegateDefinition(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object $this$factory, Object it) {
        Scope scope = (Scope) $this$factory;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The API is looked up with no qualifier, so only an unqualified CgmValuesRemoteApi
        // definition matches; Koin throws if none is registered, before the delegate is built.
        return new CgmValuesApiDelegate((CgmValuesRemoteApi) scope.get(Reflection.getOrCreateKotlinClass(CgmValuesRemoteApi.class), null, null));
    }
}
