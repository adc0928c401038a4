/*
 * Pairs a ProfileHolder with an ItemHolder as one immutable value, with equality, hashing and text
 * built from both fields and no other logic.
 */
package app.data.holders;

import app.presentation2.ItemHolder;
import app.presentation2.ProfileHolder;

import rl.l_2;

public final class EntryUseCaseHolderData {
    public final ProfileHolder fhirIdUseCase;
    public final ItemHolder getTokenUseCase;

    public EntryUseCaseHolderData(ProfileHolder fhirIdUseCase, ItemHolder getTokenUseCase) {
        this.getTokenUseCase = getTokenUseCase;
        this.fhirIdUseCase = fhirIdUseCase;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EntryUseCaseHolderData)) {
            return false;
        }
        EntryUseCaseHolderData entryUseCaseHolderData = (EntryUseCaseHolderData) obj;
        // Compares getTokenUseCase first and reaches fhirIdUseCase only when that comparison
        // through l_2.a passes.
        if (l_2.a(this.getTokenUseCase, entryUseCaseHolderData.getTokenUseCase)) {
            return l_2.a(this.fhirIdUseCase, entryUseCaseHolderData.fhirIdUseCase);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Expects both fields non-null, since hashCode is called on each directly. For example,
        // hashes 5 (fhirIdUseCase) and 2 (getTokenUseCase) give 5 + 2*31 = 67.
        return this.fhirIdUseCase.hashCode() + (this.getTokenUseCase.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "EntryUseCaseHolderData(getTokenUseCase=" + this.getTokenUseCase + ", fhirIdUseCase=" + this.fhirIdUseCase + ")";
    }
}
