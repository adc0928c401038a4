/*
 * Groups five collaborators for the simulator pairing flow, passed in once at construction and
 * held in final fields. equals, hashCode and toString each cover all five fields, so holders built
 * from equal parts compare equal and print every part.
 */
package app.devices.simulator;

import androidx.fragment.app.p_2;

import app.pairing.PutCgmDevicePairingUseCase;
import app.patterns.presentation.PatternUtilsKt;
import app.patterns.request.ApiServiceHolder;
import app.patterns.request.PatternsLogHolder;
import app.presentation2.ItemHolder;
import app.presentation2.ProfileHolder;

import kotlin.jvm.internal.Intrinsics;

public final class SimulatorUseCaseHolder {
    public final PutCgmDevicePairingUseCase putCgmDevicePairingUseCase;
    public final ItemHolder getTokenUseCase;
    public final ProfileHolder getFhirIdUseCase;
    public final PatternsLogHolder saveFirstPairTimestampPatternsUseCase;
    public final ApiServiceHolder getFirstPairTimestampPatternsUseCase;

    /**
     * Every field is final and assigned only here, so a holder's references never change after it
     * is built.
     */
    public SimulatorUseCaseHolder(PutCgmDevicePairingUseCase putCgmDevicePairingUseCase, ItemHolder getTokenUseCase, ProfileHolder getFhirIdUseCase, PatternsLogHolder saveFirstPairTimestampPatternsUseCase, ApiServiceHolder getFirstPairTimestampPatternsUseCase) {
        this.putCgmDevicePairingUseCase = putCgmDevicePairingUseCase;
        this.getTokenUseCase = getTokenUseCase;
        this.getFhirIdUseCase = getFhirIdUseCase;
        this.saveFirstPairTimestampPatternsUseCase = saveFirstPairTimestampPatternsUseCase;
        this.getFirstPairTimestampPatternsUseCase = getFirstPairTimestampPatternsUseCase;
    }

    @Override
    public final boolean equals(Object other) {
        // Returns early when both sides are the same object, before any field is compared.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without touching any field.
        if (!(other instanceof SimulatorUseCaseHolder)) {
            return false;
        }
        SimulatorUseCaseHolder that = (SimulatorUseCaseHolder) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals; the fields are
        // checked in declaration order, and the method stops at the first one that differs.
        if (!Intrinsics.areEqual((Object) this.putCgmDevicePairingUseCase, (Object) that.putCgmDevicePairingUseCase)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.getTokenUseCase, (Object) that.getTokenUseCase)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.getFhirIdUseCase, (Object) that.getFhirIdUseCase)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.saveFirstPairTimestampPatternsUseCase, (Object) that.saveFirstPairTimestampPatternsUseCase)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.getFirstPairTimestampPatternsUseCase, (Object) that.getFirstPairTimestampPatternsUseCase)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the pairing use case's hash; each of the other four fields is then passed
        // into the combining expression with factor 31, so every field equals compares also feeds
        // the hash.
        int result = this.putCgmDevicePairingUseCase.hashCode();
        return this.getFirstPairTimestampPatternsUseCase.hashCode() + ((this.saveFirstPairTimestampPatternsUseCase.hashCode() + p_2.b(this.getFhirIdUseCase, PatternUtilsKt.hashObject(this.getTokenUseCase, result * 31, 31), 31)) * 31);
    }

    @Override
    public final String toString() {
        // Prints each field by name, in declaration order, behind a fixed label.
        return "SimulatorUseCaseHolderData(putCgmDevicePairingUseCase=" + this.putCgmDevicePairingUseCase + ", getTokenUseCase=" + this.getTokenUseCase + ", getFhirIdUseCase=" + this.getFhirIdUseCase + ", saveFirstPairTimestampPatternsUseCase=" + this.saveFirstPairTimestampPatternsUseCase + ", getFirstPairTimestampPatternsUseCase=" + this.getFirstPairTimestampPatternsUseCase + ")";
    }
}
