/*
 * Bundles seven collaborators for a patterns sync into an immutable value object with
 * field-by-field equals, hashCode and toString. It only stores references; none of its methods
 * calls a collaborator, so the order of use is decided by whoever reads the fields.
 */
package sync;

import app.patterns.request.PatternsAuthHolder;
import app.patterns.request.PatternsClientHolder;
import app.patterns.request.PatternsFetchHolder;
import app.patterns.request.PatternsTokenHolder;

import app.presentation2.ItemHolder;
import app.presentation2.ProfileHolder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the use cases needed for a patterns sync.
 */
public final class PatternsSyncUseCaseHolder {
    public final ItemHolder tokenUseCase;
    public final ProfileHolder fhirIdUseCase;
    public final PatternsAuthHolder putFocusedPatternsUseCase;
    public final PatternsFetchHolder unSyncedPatternsUseCase;
    public final PatternsClientHolder unSyncedPatternDaysUseCase;
    public final PatternsTokenHolder putPatternOccurrenceNoteUseCase;
    /**
     * PatternSaveUseCase.save stores a pattern through its LocalDataSource with the given sync
     * status, the second status left at SYNCED.
     */
    public final PatternSaveUseCase saveLocalPatternUseCase;

    /**
     * References are stored as passed, without copying or null checks.
     */
    public PatternsSyncUseCaseHolder(ItemHolder tokenUseCase, ProfileHolder fhirIdUseCase,
            PatternsAuthHolder putFocusedPatternsUseCase, PatternsFetchHolder unSyncedPatternsUseCase,
            PatternsClientHolder unSyncedPatternDaysUseCase, PatternsTokenHolder putPatternOccurrenceNoteUseCase,
            PatternSaveUseCase saveLocalPatternUseCase) {
        this.tokenUseCase = tokenUseCase;
        this.fhirIdUseCase = fhirIdUseCase;
        this.putFocusedPatternsUseCase = putFocusedPatternsUseCase;
        this.unSyncedPatternsUseCase = unSyncedPatternsUseCase;
        this.unSyncedPatternDaysUseCase = unSyncedPatternDaysUseCase;
        this.putPatternOccurrenceNoteUseCase = putPatternOccurrenceNoteUseCase;
        this.saveLocalPatternUseCase = saveLocalPatternUseCase;
    }

    @Override
    public boolean equals(Object o) {
        // The identity check returns early, so an object always equals itself without comparing
        // fields.
        if (this == o) return true;
        if (!(o instanceof PatternsSyncUseCaseHolder)) return false;
        PatternsSyncUseCaseHolder other = (PatternsSyncUseCaseHolder) o;
        // areEqual is null-safe and defers to each collaborator's equals. For types that keep
        // Object.equals, two holders match only when they share the same instances.
        if (!Intrinsics.areEqual(tokenUseCase, other.tokenUseCase)) return false;
        if (!Intrinsics.areEqual(fhirIdUseCase, other.fhirIdUseCase)) return false;
        if (!Intrinsics.areEqual(putFocusedPatternsUseCase, other.putFocusedPatternsUseCase)) return false;
        if (!Intrinsics.areEqual(unSyncedPatternsUseCase, other.unSyncedPatternsUseCase)) return false;
        if (!Intrinsics.areEqual(unSyncedPatternDaysUseCase, other.unSyncedPatternDaysUseCase)) return false;
        if (!Intrinsics.areEqual(putPatternOccurrenceNoteUseCase, other.putPatternOccurrenceNoteUseCase)) return false;
        if (!Intrinsics.areEqual(saveLocalPatternUseCase, other.saveLocalPatternUseCase)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same seven fields in the same order as equals, so equal holders hash alike. The
        // value is folded as result = 31*result + next, and overflow wraps silently.
        int result = tokenUseCase.hashCode();
        result = 31 * result + fhirIdUseCase.hashCode();
        result = 31 * result + putFocusedPatternsUseCase.hashCode();
        result = 31 * result + unSyncedPatternsUseCase.hashCode();
        result = 31 * result + unSyncedPatternDaysUseCase.hashCode();
        result = 31 * result + putPatternOccurrenceNoteUseCase.hashCode();
        result = 31 * result + saveLocalPatternUseCase.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The labels read "PatternsSyncUseCaseHolderData" and "getTokenUseCase", not the class and
        // field names, so searches of logged output must use these strings.
        return "PatternsSyncUseCaseHolderData(getTokenUseCase=" + tokenUseCase + ", fhirIdUseCase=" + fhirIdUseCase
                + ", putFocusedPatternsUseCase=" + putFocusedPatternsUseCase + ", unSyncedPatternsUseCase="
                + unSyncedPatternsUseCase + ", unSyncedPatternDaysUseCase=" + unSyncedPatternDaysUseCase
                + ", putPatternOccurrenceNoteUseCase=" + putPatternOccurrenceNoteUseCase
                + ", saveLocalPatternUseCase=" + saveLocalPatternUseCase + ")";
    }
}
