package di2;

import app.diary.holder.RefWrapperA;
import app.diary.holder.RefWrapperC;
import kotlinfunctions.Function2;
import kotlinjvm.Intrinsics;
import kotlinjvm.Lambda;
import kotlinjvm.Reflection;
import kotlinjvm.ReflectionFactory;
import app.onboarding2.OnboardingStateStore;
import parameters.DefinitionParams;
import app.presentation2.ItemHolder;
import app.presentation2.ProfileHolder;
import profile.UserProfileRepository;
import scope.Scope;
import app.splash.AnimatedSplashUseCaseHolderData;

public final class ScreenDependenciesFactory extends Lambda implements Function2 {
    public static final ScreenDependenciesFactory INSTANCE = new ScreenDependenciesFactory(2);

    public ScreenDependenciesFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object parameterA, Object parameterB) {
        Scope scope = (Scope) parameterA;
        DefinitionParams params = (DefinitionParams) parameterB;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        ReflectionFactory reflectionFactory = Reflection.factory;
        RefWrapperA refWrapperA = (RefWrapperA)scope.get(null, reflectionFactory.getOrCreateKotlinClass(RefWrapperA.class), null);
        ItemHolder itemHolder = (ItemHolder)scope.get(null, reflectionFactory.getOrCreateKotlinClass(ItemHolder.class), null);
        RefWrapperC refWrapperC = (RefWrapperC)scope.get(null, reflectionFactory.getOrCreateKotlinClass(RefWrapperC.class), null);
        UserProfileRepository userProfileRepository = (UserProfileRepository)scope.get(null, reflectionFactory.getOrCreateKotlinClass(UserProfileRepository.class), null);
        ProfileHolder profileHolder = (ProfileHolder)scope.get(null, reflectionFactory.getOrCreateKotlinClass(ProfileHolder.class), null);
        OnboardingStateStore onboardingStateStore = (OnboardingStateStore)scope.get(null, reflectionFactory.getOrCreateKotlinClass(OnboardingStateStore.class), null);
        return new AnimatedSplashUseCaseHolderData(refWrapperA, itemHolder, refWrapperC, profileHolder, userProfileRepository, onboardingStateStore);
    }
}
