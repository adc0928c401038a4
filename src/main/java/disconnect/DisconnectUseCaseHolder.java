/*
 * Holds five collaborators of DisconnectViewModel as final fields and gives them value semantics.
 * Equality and hashing use all five fields in declaration order, and toString prints each of them
 * by name.
 */
package disconnect;

import app.glucose.ObservationRepositoryHolder;
import app.glucose.ValueRepositoryHolder;

import wrapper.EntityWrapper;

import kotlin.jvm.internal.Intrinsics;

import app.presentation2.ProfileHolder;
import app.presentation2.ItemHolder;

public final class DisconnectUseCaseHolder {
    public final EntityWrapper deleteCgmDevicesPairingUseCase;
    public final ItemHolder getTokenUseCase;
    public final ProfileHolder getFhirIdUseCase;
    public final ValueRepositoryHolder getLastCgmRequestTimestampUseCase;
    public final ObservationRepositoryHolder deleteLastCgmRequestTimestampUseCase;

    public DisconnectUseCaseHolder(EntityWrapper deleteCgmDevicesPairingUseCase, ItemHolder getTokenUseCase, ProfileHolder getFhirIdUseCase, ValueRepositoryHolder getLastCgmRequestTimestampUseCase, ObservationRepositoryHolder deleteLastCgmRequestTimestampUseCase) {
        this.deleteCgmDevicesPairingUseCase = deleteCgmDevicesPairingUseCase;
        this.getTokenUseCase = getTokenUseCase;
        this.getFhirIdUseCase = getFhirIdUseCase;
        this.getLastCgmRequestTimestampUseCase = getLastCgmRequestTimestampUseCase;
        this.deleteLastCgmRequestTimestampUseCase = deleteLastCgmRequestTimestampUseCase;
    }

    /**
     * Two holders are equal when each of the five fields matches by Intrinsics.areEqual, which
     * treats two nulls as equal and otherwise defers to equals.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisconnectUseCaseHolder)) {
            return false;
        }
        DisconnectUseCaseHolder disconnectUseCaseHolder = (DisconnectUseCaseHolder) obj;
        if (!Intrinsics.areEqual(this.deleteCgmDevicesPairingUseCase, disconnectUseCaseHolder.deleteCgmDevicesPairingUseCase)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.getTokenUseCase, disconnectUseCaseHolder.getTokenUseCase)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.getFhirIdUseCase, disconnectUseCaseHolder.getFhirIdUseCase)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.getLastCgmRequestTimestampUseCase, disconnectUseCaseHolder.getLastCgmRequestTimestampUseCase)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deleteLastCgmRequestTimestampUseCase, disconnectUseCaseHolder.deleteLastCgmRequestTimestampUseCase)) {
            return false;
        }
        return true;
    }

    /**
     * A 31-multiplier fold in field order. With field hashes 1, 2, 3, 4 and 5 it gives
     * ((1*31+2)*31+3)*31+4 = 31810, then 31810*31+5 = 986115, and int overflow wraps silently.
     * Unlike equals, it calls hashCode on each field directly, so a null field throws
     * NullPointerException.
     */
    @Override
    public final int hashCode() {
        return this.deleteLastCgmRequestTimestampUseCase.hashCode() + ((this.getLastCgmRequestTimestampUseCase.hashCode() + ((this.getFhirIdUseCase.hashCode() + ((this.getTokenUseCase.hashCode() + (this.deleteCgmDevicesPairingUseCase.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The printed label ends in "Data", so it differs from the class name.
        StringBuilder sb = new StringBuilder("DisconnectUseCaseHolderData(deleteCgmDevicesPairingUseCase=");
        sb.append(this.deleteCgmDevicesPairingUseCase);
        sb.append(", getTokenUseCase=");
        sb.append(this.getTokenUseCase);
        sb.append(", getFhirIdUseCase=");
        sb.append(this.getFhirIdUseCase);
        sb.append(", getLastCgmRequestTimestampUseCase=");
        sb.append(this.getLastCgmRequestTimestampUseCase);
        sb.append(", deleteLastCgmRequestTimestampUseCase=");
        sb.append(this.deleteLastCgmRequestTimestampUseCase);
        sb.append(')');
        return sb.toString();
    }
}
