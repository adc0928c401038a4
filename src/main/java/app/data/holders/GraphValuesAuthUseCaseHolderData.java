/*
 * Holds the ProfileHolder and ItemHolder the minute sync needs as one immutable value.
 * getTokenProvider and getPatientProvider return the very same objects as the two fields, under
 * the names the sync reads.
 */
package app.data.holders;

import app.presentation2.ItemHolder;
import app.presentation2.ProfileHolder;

import rl.l_2;

public final class GraphValuesAuthUseCaseHolderData {
    public final ProfileHolder getFhirIdUseCase;
    public final ItemHolder getTokenUseCase;

    public GraphValuesAuthUseCaseHolderData(ProfileHolder getFhirIdUseCase, ItemHolder getTokenUseCase) {
        this.getFhirIdUseCase = getFhirIdUseCase;
        this.getTokenUseCase = getTokenUseCase;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GraphValuesAuthUseCaseHolderData)) {
            return false;
        }
        GraphValuesAuthUseCaseHolderData graphValuesAuthUseCaseHolderData = (GraphValuesAuthUseCaseHolderData) obj;
        // Compares getFhirIdUseCase before getTokenUseCase through l_2.a and stops at the first
        // mismatch.
        if (!l_2.a(this.getFhirIdUseCase, graphValuesAuthUseCaseHolderData.getFhirIdUseCase)) {
            return false;
        }
        return l_2.a(this.getTokenUseCase, graphValuesAuthUseCaseHolderData.getTokenUseCase);
    }

    @Override
    public final int hashCode() {
        // Weights getFhirIdUseCase by 31 and adds getTokenUseCase's hash, the reverse of
        // EntryUseCaseHolderData. For example, hashes 5 and 2 give 5*31 + 2 = 157. Both fields
        // must be non-null here.
        return this.getTokenUseCase.hashCode() + (this.getFhirIdUseCase.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "GraphValuesAuthUseCaseHolderData(getFhirIdUseCase=" + this.getFhirIdUseCase + ", getTokenUseCase=" + this.getTokenUseCase + ")";
    }

    // the names the minute sync uses: the access token and the patient

    public final ItemHolder getTokenProvider() {
        return this.getTokenUseCase;
    }

    public final ProfileHolder getPatientProvider() {
        return this.getFhirIdUseCase;
    }
}
