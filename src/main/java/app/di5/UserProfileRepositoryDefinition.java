/*
 * Creates a new UserProfileRepository around the ProfileApi resolved from the Koin scope.
 */
package app.di5;

import app.profile.ProfileApi;
import app.profile.UserProfileRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class UserProfileRepositoryDefinition extends Lambda implements Function2 {
    public static final UserProfileRepositoryDefinition INSTANCE = new UserProfileRepositoryDefinition(2);

    public UserProfileRepositoryDefinition(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object $this$factory, Object it) {
        Scope scope = (Scope) $this$factory;
        // A null scope fails this check before any lookup runs, with the receiver name in the
        // message.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // ProfileApi is looked up with no qualifier, so it must be registered without one or Koin
        // throws.
        return new UserProfileRepository((ProfileApi) scope.get(Reflection.getOrCreateKotlinClass(ProfileApi.class), null, null));
    }
}
