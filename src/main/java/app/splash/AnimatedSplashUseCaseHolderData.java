/*
 * Bundles six splash-flow sources in final fields: an introduction wrapper, a token holder, a
 * user-info wrapper, the profile holder, the user-profile repository and the onboarding-state
 * store. equals, hashCode and toString each cover all six fields in declaration order, so two
 * holders are equal only when every field pair matches.
 */
package app.splash;

import androidx.fragment.app.p_2;

import app.diary.holder.RefWrapperA;

import app.diary.holder.RefWrapperC;

import app.onboarding2.OnboardingStateStore;

import app.patterns.presentation.PatternUtilsKt;

import app.presentation2.ItemHolder;

import app.presentation2.ProfileHolder;

import profile.UserProfileRepository;

import rl.l_2;

public final class AnimatedSplashUseCaseHolderData {
    public final RefWrapperA introductionUseCase;
    public final ItemHolder tokenUseCase;
    public final RefWrapperC userInfoUseCase;
    public final ProfileHolder fhirIdUseCase;
    public final UserProfileRepository userProfileUseCase;
    public final OnboardingStateStore onboardingStatusDataSource;

    public AnimatedSplashUseCaseHolderData(RefWrapperA
    refWrapperA, ItemHolder itemHolder, RefWrapperC refWrapperC, ProfileHolder
            fhirIdUseCase, UserProfileRepository userProfileUseCase,
                                           OnboardingStateStore onboardingStatusDataSource) {
        this.introductionUseCase = refWrapperA;
        this.tokenUseCase = itemHolder;
        this.userInfoUseCase = refWrapperC;
        this.fhirIdUseCase = fhirIdUseCase;
        this.userProfileUseCase = userProfileUseCase;
        this.onboardingStatusDataSource = onboardingStatusDataSource;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnimatedSplashUseCaseHolderData)) {
            return false;
        }
        AnimatedSplashUseCaseHolderData
                animatedSplashUseCaseHolderData =
                (AnimatedSplashUseCaseHolderData) obj;
        // Fields go through l_2.a one by one in declaration order. The first mismatch returns
        // false, and later fields are not checked.
        if (!l_2.a(this.introductionUseCase,
                animatedSplashUseCaseHolderData.introductionUseCase)) {
            return false;
        }
        if (!l_2.a(this.tokenUseCase,
                animatedSplashUseCaseHolderData.tokenUseCase)) {
            return false;
        }
        if (!l_2.a(this.userInfoUseCase,
                animatedSplashUseCaseHolderData.userInfoUseCase)) {
            return false;
        }
        if (!l_2.a(this.fhirIdUseCase,
                animatedSplashUseCaseHolderData.fhirIdUseCase)) {
            return false;
        }
        if (!l_2.a(this.userProfileUseCase,
                animatedSplashUseCaseHolderData.userProfileUseCase)) {
            return false;
        }
        return l_2.a(this.onboardingStatusDataSource,
                animatedSplashUseCaseHolderData.onboardingStatusDataSource);
    }

    @Override
    public final int hashCode() {
        // Folds the fields from first to last. The hash of introductionUseCase times 31 goes with
        // tokenUseCase to PatternUtilsKt.hashObject. The hash of userInfoUseCase is added, and
        // that sum times 31 goes with fhirIdUseCase to p_2.b. Then the hash of userProfileUseCase
        // is added, the total is multiplied by 31, and the hash of onboardingStatusDataSource is
        // added last. Reordering changes the result, and the fields whose hashCode is called
        // directly must be non-null.
        return this.onboardingStatusDataSource.hashCode() + (this.userProfileUseCase.hashCode() + p_2.b(this.fhirIdUseCase, (this.userInfoUseCase.hashCode() + PatternUtilsKt.hashObject(this.tokenUseCase, this.introductionUseCase.hashCode() * 31, 31)) * 31, 31)) * 31;
    }

    @Override
    public final String toString() {
        // The labels use getter-style names, except onboardingStatusDataSource. Logs or tests that
        // match this text must use these exact spellings.
        return "AnimatedSplashUseCaseHolderData(getIntroductionUseCase=" + this.introductionUseCase + ", getTokenUseCase=" + this.tokenUseCase + ", getUserInfoUseCase=" + this.userInfoUseCase + ", getfhirIdUseCase=" + this.fhirIdUseCase + ", getUserProfileUseCase=" + this.userProfileUseCase + ", onboardingStatusDataSource=" + this.onboardingStatusDataSource + ')';
    }
}
