/*
 * Value holder that groups six use-case dependencies of the notification settings screen so they
 * can be passed as one argument, with field-wise equality, hashing and a string form. Equality
 * compares each field with Intrinsics.areEqual in declaration order and stops at the first
 * mismatch.
 */
package app.notification;

import app.presentation2.ProfileHolder;
import app.presentation2.ItemHolder;

import app.patterns.presentation.PatternUtilsKt;

import kotlin.jvm.internal.Intrinsics;

import gd.GetBgUnitUseCase;
import config.ConfigReader;
import usecases.UseCaseWrapper;
import usecases.RemoteUserProfileSaver;

public final class NotificationUseCaseHolder {
    public final ProfileHolder fhirIdUseCase;
    public final GetBgUnitUseCase bgUnitUseCase;
    public final ConfigReader getLocalUserProfileUseCase;
    public final ItemHolder getTokenUseCase;
    public final UseCaseWrapper saveUserProfileUseCase;
    public final RemoteUserProfileSaver uploadProfileUseCase;

    /**
     * No argument is null-checked. equals handles null fields, but hashCode calls hashCode
     * directly on five of them, so a null in any of those makes hashCode throw
     * NullPointerException.
     */
    public NotificationUseCaseHolder(ProfileHolder fhirIdUseCase, GetBgUnitUseCase bgUnitUseCase,
            ConfigReader getLocalUserProfileUseCase, ItemHolder getTokenUseCase,
            UseCaseWrapper saveUserProfileUseCase, RemoteUserProfileSaver uploadProfileUseCase) {
        this.fhirIdUseCase = fhirIdUseCase;
        this.bgUnitUseCase = bgUnitUseCase;
        this.getLocalUserProfileUseCase = getLocalUserProfileUseCase;
        this.getTokenUseCase = getTokenUseCase;
        this.saveUserProfileUseCase = saveUserProfileUseCase;
        this.uploadProfileUseCase = uploadProfileUseCase;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NotificationUseCaseHolder)) {
            return false;
        }
        NotificationUseCaseHolder other = (NotificationUseCaseHolder) o;
        ProfileHolder otherFhirIdUseCase = other.fhirIdUseCase;
        if (!Intrinsics.areEqual(fhirIdUseCase, otherFhirIdUseCase)) {
            return false;
        }
        if (!Intrinsics.areEqual(bgUnitUseCase, other.bgUnitUseCase)) {
            return false;
        }
        if (!Intrinsics.areEqual(getLocalUserProfileUseCase, other.getLocalUserProfileUseCase)) {
            return false;
        }
        if (!Intrinsics.areEqual(getTokenUseCase, other.getTokenUseCase)) {
            return false;
        }
        if (!Intrinsics.areEqual(saveUserProfileUseCase, other.saveUserProfileUseCase)) {
            return false;
        }
        if (!Intrinsics.areEqual(uploadProfileUseCase, other.uploadProfileUseCase)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is built as a multiply-by-31 chain over the fields in declaration order, so
        // reordering the fields changes every hash value.
        int i = fhirIdUseCase.hashCode() * 31;
        int i1 = (bgUnitUseCase.hashCode() + i) * 31;
        int i2 = (this.getLocalUserProfileUseCase.hashCode() + i1) * 31;
        // The token field's contribution comes from PatternUtilsKt.accumulateHash, given the
        // field, the running value i2 and 31. Its result then serves as the running value for the
        // next field.
        int tokenHash = PatternUtilsKt.accumulateHash(getTokenUseCase, i2, 31);
        int i3 = (saveUserProfileUseCase.hashCode() + tokenHash) * 31;
        return uploadProfileUseCase.hashCode() + i3;
    }

    @Override
    public final String toString() {
        return "NotificationUseCaseHolderData(fhirIdUseCase=" + fhirIdUseCase + ", bgUnitUseCase=" + bgUnitUseCase
                + ", getLocalUserProfileUseCase=" + getLocalUserProfileUseCase + ", getTokenUseCase=" + getTokenUseCase
                + ", saveUserProfileUseCase=" + saveUserProfileUseCase + ", uploadProfileUseCase=" + uploadProfileUseCase + ")";
    }
}
