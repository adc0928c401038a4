/*
 * Holds four collaborators in final fields and defines equality, hashing and text form over
 * exactly those four. Two holders with equal members therefore compare equal and hash alike.
 */
package focus.async;

import androidx.fragment.app.p_2;

import app.patterns.request.PatternsAuthHolder;
import app.patterns.request.PatternsCacheHolder;

import app.presentation2.ItemHolder;
import app.presentation2.ProfileHolder;

import kotlin.jvm.internal.Intrinsics;

public final class FocusOnPatternUseCaseHolder {
    public final ItemHolder tokenUseCase;
    public final ProfileHolder fhirIdUseCase;
    public final PatternsCacheHolder localPatternUseCase;
    public final PatternsAuthHolder putFocusedPatternUseCase;

    public FocusOnPatternUseCaseHolder(ItemHolder tokenUseCase, ProfileHolder fhirIdUseCase, PatternsCacheHolder localPatternUseCase, PatternsAuthHolder putFocusedPatternUseCase) {
        this.tokenUseCase = tokenUseCase;
        this.fhirIdUseCase = fhirIdUseCase;
        this.localPatternUseCase = localPatternUseCase;
        this.putFocusedPatternUseCase = putFocusedPatternUseCase;
    }

    /**
     * Members are compared in declaration order with the null-tolerant areEqual. The first
     * mismatch returns false.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FocusOnPatternUseCaseHolder)) {
            return false;
        }
        FocusOnPatternUseCaseHolder focusOnPatternUseCaseHolder = (FocusOnPatternUseCaseHolder) obj;
        if (!Intrinsics.areEqual(this.tokenUseCase, focusOnPatternUseCaseHolder.tokenUseCase) || !Intrinsics.areEqual(this.fhirIdUseCase, focusOnPatternUseCaseHolder.fhirIdUseCase) || !Intrinsics.areEqual(this.localPatternUseCase, focusOnPatternUseCaseHolder.localPatternUseCase) || !Intrinsics.areEqual(this.putFocusedPatternUseCase, focusOnPatternUseCaseHolder.putFocusedPatternUseCase)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The running value is multiplied by 31 before each later member's hash is added, starting
        // from tokenUseCase. hashCode is called directly on tokenUseCase, localPatternUseCase and
        // putFocusedPatternUseCase, so a null in any of them throws NullPointerException here even
        // though equals accepts it.
        return this.putFocusedPatternUseCase.hashCode() + ((this.localPatternUseCase.hashCode() + p_2.b(this.fhirIdUseCase, this.tokenUseCase.hashCode() * 31, 31)) * 31);
    }

    public final String toString() {
        // Members appear in declaration order, each after the label shown, using its own toString.
        return "FocusOnPatternUseCaseHolderData(getTokenUseCase=" + this.tokenUseCase + ", getFhirIdUseCase=" + this.fhirIdUseCase + ", getLocalPatternUseCase=" + this.localPatternUseCase + ", putFocusedPatternUseCase=" + this.putFocusedPatternUseCase + ')';
    }
}
