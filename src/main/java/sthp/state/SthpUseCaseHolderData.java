/*
 * Immutable value grouping the FHIR id, token and short-term hypo use-case objects, with equality
 * checked over all three fields in declaration order.
 */
package sthp.state;

import app.patterns.presentation.PatternUtilsKt;

import app.presentation2.ItemHolder;
import app.presentation2.ProfileHolder;

import rl.Intrinsics;

import shorttermhypo.request.ClientHolder;

public final class SthpUseCaseHolderData {
    public final ProfileHolder fhirIdUseCase;
    public final ItemHolder tokenUseCase;
    public final ClientHolder shortTermHypoUseCase;

    public SthpUseCaseHolderData(
            ProfileHolder fhirIdUseCase,
            ItemHolder tokenUseCase,
            ClientHolder shortTermHypoUseCase
    ) {
        this.fhirIdUseCase = fhirIdUseCase;
        this.tokenUseCase = tokenUseCase;
        this.shortTermHypoUseCase = shortTermHypoUseCase;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SthpUseCaseHolderData)) return false;
        SthpUseCaseHolderData data = (SthpUseCaseHolderData) other;
        if (!Intrinsics.areEqual(fhirIdUseCase, data.fhirIdUseCase)) {
            return false;
        } else if (!Intrinsics.areEqual(tokenUseCase, data.tokenUseCase)) {
            return false;
        } else if (!Intrinsics.areEqual(shortTermHypoUseCase, data.shortTermHypoUseCase)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from fhirIdUseCase's hash times 31, passes it with tokenUseCase and 31 to
        // PatternUtilsKt.hashObject, then adds shortTermHypoUseCase's hash. A null fhirIdUseCase
        // or shortTermHypoUseCase throws here.
        return (
                PatternUtilsKt.hashObject(
                        tokenUseCase,
                        fhirIdUseCase.hashCode() * 31,
                        31
                )
        ) + shortTermHypoUseCase.hashCode();
    }

    @Override
    public final String toString() {
        // The labels carry get prefixes, such as getFhirIdUseCase, which differ from the field
        // names, so the printed text does not match the names in the source.
        return "SthpUseCaseHolderData(getFhirIdUseCase=" + fhirIdUseCase +
                ", getTokenUseCase=" + tokenUseCase +
                ", getShortTermHypoUseCase=" + shortTermHypoUseCase +
                ")";
    }
}
