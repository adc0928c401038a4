/*
 * Bundles seven collaborators used by the user info error flow into one value object. They are a
 * preference source, profile and item holders, a cleanup use case, the retry count reader and
 * writer, and a feature gate. equals, hashCode and toString each cover every field in declaration
 * order, so two bundles are equal only when each collaborator matches.
 */
package app.userinfo.retry;

import androidx.fragment.app.p_2;

import app.cleanup.CleanUpUseCase;
import app.presentation2.ItemHolder;
import app.presentation2.ProfileHolder;
import config.PreferenceSource;
import app.patterns.presentation.PatternUtilsKt;
import runtime.Intrinsics;
import app.clinical2.FeatureGate;

public final class UserInfoErrorUseCasesData {
    public final PreferenceSource userInfoUseCase;
    public final ProfileHolder getFhirIdUseCase;
    public final CleanUpUseCase cleanUpUseCase;
    public final ItemHolder getTokenUseCase;
    public final UserInfoRetryCountHolder getUserInfoRetryCount;
    public final SaveUserInfoRetryCountHolder saveUserInfoRetryCount;
    public final FeatureGate clinicalStudyUseCase;

    public UserInfoErrorUseCasesData(
            PreferenceSource userInfoUseCase,
            ProfileHolder getFhirIdUseCase,
            CleanUpUseCase cleanUpUseCase,
            ItemHolder getTokenUseCase,
            UserInfoRetryCountHolder getUserInfoRetryCount,
            SaveUserInfoRetryCountHolder saveUserInfoRetryCount,
            FeatureGate clinicalStudyUseCase
    ) {
        this.userInfoUseCase = userInfoUseCase;
        this.getFhirIdUseCase = getFhirIdUseCase;
        this.cleanUpUseCase = cleanUpUseCase;
        this.getTokenUseCase = getTokenUseCase;
        this.getUserInfoRetryCount = getUserInfoRetryCount;
        this.saveUserInfoRetryCount = saveUserInfoRetryCount;
        this.clinicalStudyUseCase = clinicalStudyUseCase;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // The instanceof check rejects null and any other type before the cast.
        if (!(other instanceof UserInfoErrorUseCasesData)) return false;
        UserInfoErrorUseCasesData userInfoErrorUseCasesData = (UserInfoErrorUseCasesData) other;
        // Fields are compared one at a time, and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.userInfoUseCase, userInfoErrorUseCasesData.userInfoUseCase))
            return false;
        if (!Intrinsics.areEqual(this.getFhirIdUseCase, userInfoErrorUseCasesData.getFhirIdUseCase))
            return false;
        if (!Intrinsics.areEqual(this.cleanUpUseCase, userInfoErrorUseCasesData.cleanUpUseCase)) return false;
        if (!Intrinsics.areEqual(this.getTokenUseCase, userInfoErrorUseCasesData.getTokenUseCase))
            return false;
        if (!Intrinsics.areEqual(this.getUserInfoRetryCount, userInfoErrorUseCasesData.getUserInfoRetryCount))
            return false;
        if (!Intrinsics.areEqual(this.saveUserInfoRetryCount, userInfoErrorUseCasesData.saveUserInfoRetryCount))
            return false;
        if (!Intrinsics.areEqual(this.clinicalStudyUseCase, userInfoErrorUseCasesData.clinicalStudyUseCase))
            return false;
        // Reached only when all seven fields match.
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode is called directly on fields, so every field must be non-null before this
        // object is hashed.
        int result = userInfoUseCase.hashCode() * 31;
        // The second and fourth steps delegate to helpers that take the field, the running hash
        // and the multiplier 31.
        result = p_2.b(getFhirIdUseCase, result, 31);
        result = (cleanUpUseCase.hashCode() + result) * 31;
        result = PatternUtilsKt.accumulateHash(getTokenUseCase, result, 31);
        result = (getUserInfoRetryCount.hashCode() + result) * 31;
        result = (saveUserInfoRetryCount.hashCode() + result) * 31;
        // The last field is added without a final multiply by 31.
        return clinicalStudyUseCase.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Prints name=value pairs in declaration order, matching the order used by equals and
        // hashCode.
        return "UserInfoErrorUseCasesData(userInfoUseCase="
                + userInfoUseCase
                + ", getFhirIdUseCase="
                + getFhirIdUseCase
                + ", cleanUpUseCase="
                + cleanUpUseCase
                + ", getTokenUseCase="
                + getTokenUseCase
                + ", getUserInfoRetryCount="
                + getUserInfoRetryCount
                + ", saveUserInfoRetryCount="
                + saveUserInfoRetryCount
                + ", clinicalStudyUseCase="
                + clinicalStudyUseCase
                + ')';
    }
}
