/*
 * Builds a SetupStateCoordinator from seven dependencies resolved from the Koin scope. Each is
 * read into an untyped local and cast only when passed to the constructor. One of them is a
 * RecentSyncChecker, the type AggregationStoreProvider in this package builds from its own two
 * lookups, so resolving this coordinator can pull in that chain as well.
 */
package app.di6;

import config.ConfigReader;
import usecases.RemoteUserProfileSaver;
import profile.UserProfileRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.presentation2.ItemHolder;
import app.presentation2.ProfileHolder;
import setup.SetupStateCoordinator;
import app.sync4.RecentSyncChecker;
import app.userinfo.holder.UserInfoUseCaseHolder;

public final class CompositeRepositoryProvider extends Lambda implements Function2 {

    public static final CompositeRepositoryProvider INSTANCE = new CompositeRepositoryProvider(2);

    public CompositeRepositoryProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        org.koin.core.scope.Scope factory = (org.koin.core.scope.Scope) scopeArg;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) paramsArg;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each lookup uses Koin's default qualifier and no parameters, and they run in this order,
        // so the first missing definition is the one Koin reports.
        Object userProfileRepository = factory.get(rl.a0_2.a.b(UserProfileRepository.class), null, null);
        Object configReader = factory.get(rl.a0_2.a.b(ConfigReader.class), null, null);
        Object remoteUserProfileSaver = factory.get(rl.a0_2.a.b(RemoteUserProfileSaver.class), null, null);
        Object profileHolder = factory.get(rl.a0_2.a.b(ProfileHolder.class), null, null);
        Object itemHolder = factory.get(rl.a0_2.a.b(ItemHolder.class), null, null);
        d8.c_2 clock = d8.c_2.a;
        Object recentSyncChecker = factory.get(rl.a0_2.a.b(RecentSyncChecker.class), null, null);
        Object userInfoUseCaseHolder = factory.get(rl.a0_2.a.b(UserInfoUseCaseHolder.class), null, null);
        // The casts happen here, so a definition of the wrong type fails with ClassCastException
        // at construction rather than at lookup; the arguments follow the lookup order.
        return new SetupStateCoordinator(
                (UserProfileRepository) userProfileRepository,
                (ConfigReader) configReader,
                (RemoteUserProfileSaver) remoteUserProfileSaver,
                (ProfileHolder) profileHolder,
                (ItemHolder) itemHolder,
                (RecentSyncChecker) recentSyncChecker,
                (UserInfoUseCaseHolder) userInfoUseCaseHolder);
    }
}
