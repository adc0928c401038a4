/*
 * Bundles the four dependencies a patterns request needs: the patterns use case, a profile holder,
 * an item holder for the token, and the resolver of the last request time. It gives value
 * semantics over those four fields through equals, hashCode and toString.
 */
package app.patterns.presentation;

import androidx.fragment.app.p_2;

import app.patterns.request.GetPatternsUseCase;
import app.presentation2.ItemHolder;
import app.presentation2.ProfileHolder;
import app.sync.SyncStartTimeResolver;

import runtime.Intrinsics;

public final class PatternsUseCaseHolder {
    public final GetPatternsUseCase getPatternsUseCase;
    public final ProfileHolder getFhirIdUseCase;
    public final ItemHolder getTokenUseCase;
    public final SyncStartTimeResolver getLastPatternsCallTimestampUseCase;
    /** The access token's use case, as the sync timer names it. */
    public final ItemHolder idProvider;

    public PatternsUseCaseHolder(GetPatternsUseCase getPatternsUseCase, ProfileHolder getFhirIdUseCase, ItemHolder getTokenUseCase, SyncStartTimeResolver syncStartTimeResolver) {
        this.getPatternsUseCase = getPatternsUseCase;
        this.getFhirIdUseCase = getFhirIdUseCase;
        this.getTokenUseCase = getTokenUseCase;
        this.getLastPatternsCallTimestampUseCase = syncStartTimeResolver;
        // idProvider is the same object as getTokenUseCase, so equals and hashCode, which read
        // only the latter, still cover it.
        this.idProvider = getTokenUseCase;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PatternsUseCaseHolder)) {
            return false;
        }
        PatternsUseCaseHolder patternsUseCaseHolder = (PatternsUseCaseHolder) other;
        if (!Intrinsics.areEqual(this.getPatternsUseCase, patternsUseCaseHolder.getPatternsUseCase)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.getFhirIdUseCase, patternsUseCaseHolder.getFhirIdUseCase)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.getTokenUseCase, patternsUseCaseHolder.getTokenUseCase)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.getLastPatternsCallTimestampUseCase, patternsUseCaseHolder.getLastPatternsCallTimestampUseCase)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields into one hash: each of the first three is added to the running value
        // and multiplied by 31, while the resolver's hash is added last without a multiply. A null
        // patterns use case or resolver throws NullPointerException here.
        int result = this.getPatternsUseCase.hashCode() * 31;
        int withFhirId = p_2.b(this.getFhirIdUseCase, result, 31);
        int withToken = PatternUtilsKt.calculateHashCode(this.getTokenUseCase, withFhirId, 31);
        return this.getLastPatternsCallTimestampUseCase.hashCode() + withToken;
    }

    @Override
    public String toString() {
        // The label reads PatternsUseCaseHolderData, not the class name, which matters when
        // searching logs.
        return "PatternsUseCaseHolderData(getPatternsUseCase=" + this.getPatternsUseCase + ", getFhirIdUseCase=" + this.getFhirIdUseCase + ", getTokenUseCase=" + this.getTokenUseCase + ", getLastPatternsCallTimestampUseCase=" + this.getLastPatternsCallTimestampUseCase + ")";
    }
}
