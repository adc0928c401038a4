/*
 * Koin lambda that gathers six unqualified dependencies from the calling scope and bundles them
 * into one AnimatedSplashUseCaseHolderData, which SplashViewModelFactory then resolves as a single
 * object. RefWrapperA, ItemHolder, RefWrapperC and UserProfileRepository are bound in
 * ModuleDefinition; ProfileHolder and OnboardingStateStore must come from another module.
 */
package di2;

import app.diary.holder.RefWrapperA;
import app.diary.holder.RefWrapperC;
import kotlinfunctions.Function2;
import kotlinjvm.Intrinsics;
import kotlinjvm.Lambda;
import kotlinjvm.Reflection;
import kotlinjvm.ReflectionFactory;
import app.onboarding2.OnboardingStateStore;
import org.koin.core.parameter.ParametersHolder;
import app.presentation2.ItemHolder;
import app.presentation2.ProfileHolder;
import profile.UserProfileRepository;
import org.koin.core.scope.Scope;
import app.splash.AnimatedSplashUseCaseHolderData;

public final class ScreenDependenciesFactory extends Lambda implements Function2 {
    public static final ScreenDependenciesFactory INSTANCE = new ScreenDependenciesFactory(2);

    public ScreenDependenciesFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object parameterA, Object parameterB) {
        Scope scope = (Scope) parameterA;
        ParametersHolder params = (ParametersHolder) parameterB;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        // Fetched once and reused for the six class lookups below.
        ReflectionFactory reflectionFactory = Reflection.factory;
        // Lookups run in this order, so the first one that cannot be resolved stops the call and
        // the ones after it are never built.
        RefWrapperA refWrapperA = (RefWrapperA)scope.get(reflectionFactory.getOrCreateKotlinClass(RefWrapperA.class), null, null);
        ItemHolder itemHolder = (ItemHolder)scope.get(reflectionFactory.getOrCreateKotlinClass(ItemHolder.class), null, null);
        RefWrapperC refWrapperC = (RefWrapperC)scope.get(reflectionFactory.getOrCreateKotlinClass(RefWrapperC.class), null, null);
        UserProfileRepository userProfileRepository = (UserProfileRepository)scope.get(reflectionFactory.getOrCreateKotlinClass(UserProfileRepository.class), null, null);
        ProfileHolder profileHolder = (ProfileHolder)scope.get(reflectionFactory.getOrCreateKotlinClass(ProfileHolder.class), null, null);
        OnboardingStateStore onboardingStateStore = (OnboardingStateStore)scope.get(reflectionFactory.getOrCreateKotlinClass(OnboardingStateStore.class), null, null);
        // The constructor order differs from the lookup order: ProfileHolder is the fourth
        // argument and UserProfileRepository the fifth, so any reordering must follow the
        // constructor, not the lines above.
        return new AnimatedSplashUseCaseHolderData(refWrapperA, itemHolder, refWrapperC, profileHolder, userProfileRepository, onboardingStateStore);
    }
}
