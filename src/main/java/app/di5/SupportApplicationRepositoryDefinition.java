/*
 * Creates a new SupportApplicationRepository around the SupportApplicationApi resolved from the
 * Koin scope.
 */
package app.di5;

import app.support.SupportApplicationApi;
import app.support.SupportApplicationRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class SupportApplicationRepositoryDefinition extends Lambda implements Function2 {
    public static final SupportApplicationRepositoryDefinition INSTANCE = new SupportApplicationRepositoryDefinition(2);

    public SupportApplicationRepositoryDefinition(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object $this$factory, Object it) {
        Scope scope = (Scope) $this$factory;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // A fresh repository is built on each invocation; the API comes from an unqualified lookup
        // and must be registered without a qualifier or Koin throws.
        return new SupportApplicationRepository((SupportApplicationApi) scope.get(Reflection.getOrCreateKotlinClass(SupportApplicationApi.class), null, null));
    }
}
