/*
 * Immutable holder for four use-case objects that is compared, hashed and printed by value. equals
 * checks the fields in declaration order and stops at the first difference, and hashCode folds the
 * same four hashes in the same order.
 */
package app.pritanex;

import app.dashboard.domain.NoteUseCaseHolder;
import app.dashboard.domain.ReminderUseCaseHolder;
import app.dashboard.domain.SyncUseCaseHolder;
import app.dashboard.domain.UploadUseCaseHolder;

import kotlin.jvm.internal.Intrinsics;

public final class GpUseCaseHolder {
    public final ReminderUseCaseHolder saveGpIntroUseCase;

    public final SyncUseCaseHolder getGpIntroUseCase;

    public final UploadUseCaseHolder getGpPredictionUseCase;

    public final NoteUseCaseHolder saveGpPredictionUseCase;

    /**
     * Arguments are stored as given, without null checks; equals accepts nulls through
     * Intrinsics.areEqual, but hashCode calls hashCode on every field, so it needs all four to be
     * non-null.
     */
    public GpUseCaseHolder(ReminderUseCaseHolder saveGPIntroUseCase, SyncUseCaseHolder getGPIntroUseCase, UploadUseCaseHolder getGPPredictionUseCase, NoteUseCaseHolder saveGPPredictionUseCase) {
        this.saveGpIntroUseCase = saveGPIntroUseCase;
        this.getGpIntroUseCase = getGPIntroUseCase;
        this.getGpPredictionUseCase = getGPPredictionUseCase;
        this.saveGpPredictionUseCase = saveGPPredictionUseCase;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GpUseCaseHolder)) {
            return false;
        }
        GpUseCaseHolder gPUseCaseHolderData = (GpUseCaseHolder) other;
        if (!Intrinsics.areEqual(this.saveGpIntroUseCase, gPUseCaseHolderData.saveGpIntroUseCase)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.getGpIntroUseCase, gPUseCaseHolderData.getGpIntroUseCase)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.getGpPredictionUseCase, gPUseCaseHolderData.getGpPredictionUseCase)) {
            return false;
        }
        // The last field decides the result directly: a match gives true, anything else gives
        // false.
        if (Intrinsics.areEqual(this.saveGpPredictionUseCase, gPUseCaseHolderData.saveGpPredictionUseCase)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computes ((h1*31 + h2)*31 + h3)*31 + h4 in int arithmetic, which wraps on overflow;
        // field hashes 1, 2, 3 and 4 give 33, then 1026, then 31810.
        int hash = this.saveGpIntroUseCase.hashCode();
        return this.saveGpPredictionUseCase.hashCode() + ((this.getGpPredictionUseCase.hashCode() + ((this.getGpIntroUseCase.hashCode() + (hash * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The labels use the constructor parameter spellings rather than the field names.
        return "GPUseCaseHolderData(saveGPIntroUseCase=" + this.saveGpIntroUseCase + ", getGPIntroUseCase=" + this.getGpIntroUseCase + ", getGPPredictionUseCase=" + this.getGpPredictionUseCase + ", saveGPPredictionUseCase=" + this.saveGpPredictionUseCase + ")";
    }
}
