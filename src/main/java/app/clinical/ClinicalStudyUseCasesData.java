/*
 * Bundles five collaborators into one value object with field-by-field equals, hashCode and
 * toString. The constructor parameter order, which is user info, FHIR id, token, clinical study
 * and local user info, differs from the field declaration order. The equals, hashCode and toString
 * methods all follow the constructor order.
 */
package app.clinical;

import androidx.fragment.app.p_2;

import app.clinical2.FeatureGate;
import app.patterns.presentation.PatternUtilsKt;
import app.presentation2.ItemHolder;
import app.presentation2.ProfileHolder;

import config.ConfigSource;
import config.PreferenceSource;

import rl.Intrinsics;

public final class ClinicalStudyUseCasesData {
    public final FeatureGate clinicalStudyUseCase;

    public final ProfileHolder getFhirIdUseCase;

    public final PreferenceSource userInfoUseCase;

    public final ItemHolder getTokenUseCase;
    public final ConfigSource getLocalUserInfoUseCase;

    /**
     * No argument is checked here. A null field would make hashCode throw NullPointerException,
     * because hashCode calls hashCode on every field directly.
     */
    public ClinicalStudyUseCasesData(PreferenceSource userInfo, ProfileHolder getFhirId, ItemHolder getToken, FeatureGate clinicalStudy, ConfigSource getLocalUserInfo) {
        this.userInfoUseCase = userInfo;
        this.getFhirIdUseCase = getFhirId;
        this.getTokenUseCase = getToken;
        this.clinicalStudyUseCase = clinicalStudy;
        this.getLocalUserInfoUseCase = getLocalUserInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClinicalStudyUseCasesData)) {
            return false;
        }
        ClinicalStudyUseCasesData clinicalStudyUseCasesData = (ClinicalStudyUseCasesData) obj;
        // Compares all five fields, so two instances are equal only when every collaborator
        // matches.
        return Intrinsics.a(this.userInfoUseCase, clinicalStudyUseCasesData.userInfoUseCase) && Intrinsics.a(this.getFhirIdUseCase, clinicalStudyUseCasesData.getFhirIdUseCase) && Intrinsics.a(this.getTokenUseCase, clinicalStudyUseCasesData.getTokenUseCase) && Intrinsics.a(this.clinicalStudyUseCase, clinicalStudyUseCasesData.clinicalStudyUseCase) && Intrinsics.a(this.getLocalUserInfoUseCase, clinicalStudyUseCasesData.getLocalUserInfoUseCase);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor order, starting from userInfoUseCase's hash times 31.
        // After clinicalStudyUseCase's hash is added, the running value is multiplied by 31 once
        // more, and getLocalUserInfoUseCase's hash is added last, outside every multiply.
        return this.getLocalUserInfoUseCase.hashCode() + ((this.clinicalStudyUseCase.hashCode() + PatternUtilsKt.hashObject(this.getTokenUseCase, p_2.b(this.getFhirIdUseCase, this.userInfoUseCase.hashCode() * 31, 31), 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ClinicalStudyUseCasesData(userInfoUseCase=" + this.userInfoUseCase + ", getFhirIdUseCase=" + this.getFhirIdUseCase + ", getTokenUseCase=" + this.getTokenUseCase + ", clinicalStudyUseCase=" + this.clinicalStudyUseCase + ", getLocalUserInfoUseCase=" + this.getLocalUserInfoUseCase + ")";
    }
}
