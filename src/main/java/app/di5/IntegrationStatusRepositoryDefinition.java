/*
 * Creates a new IntegrationStatusRepository around the IntegrationStatusApi resolved from the Koin
 * scope.
 */
package app.di5;

import app.integration.IntegrationStatusApi;
import app.integration.IntegrationStatusRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class IntegrationStatusRepositoryDefinition extends Lambda implements Function2 {
    public static final IntegrationStatusRepositoryDefinition INSTANCE = new IntegrationStatusRepositoryDefinition(2);

    public IntegrationStatusRepositoryDefinition(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object $this$factory, Object it) {
        Scope scope = (Scope) $this$factory;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // A fresh repository is built on each invocation, while the API comes from an unqualified
        // lookup; whether that API instance is shared depends on how Koin registered it.
        return new IntegrationStatusRepository((IntegrationStatusApi) scope.get(Reflection.getOrCreateKotlinClass(IntegrationStatusApi.class), null, null));
    }
}
