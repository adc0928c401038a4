/*
 * Value holder for five collaborators. The constructor stores them, and equals, hashCode and
 * toString all cover the five fields in constructor order, which differs from the declaration
 * order. Equality is checked field by field through Intrinsics.areEqual, so two holders built from
 * the same five objects compare equal.
 */
package app.veldenex;

import app.presentation2.ItemHolder;
import app.presentation2.ProfileHolder;
import config.ConfigReader;
import usecases.RemoteUserProfileSaver;
import usecases.UseCaseWrapper;
import rl.Intrinsics;

public final class EditVeldeNexUseCaseData {
    public final ProfileHolder getFhirIdUseCase;
    public final RemoteUserProfileSaver saveRemoteUserProfileUseCase;
    public final UseCaseWrapper saveUserProfileUseCase;
    public final ItemHolder getTokenUseCase;
    public final ConfigReader getUserProfileUseCase;

    /**
     * Parameters arrive in a different order from the field declarations, so match them by name
     * when adding a field.
     */
    public EditVeldeNexUseCaseData(ProfileHolder getFhirIdUseCase, ItemHolder getTokenUseCase, ConfigReader getUserProfileUseCase, UseCaseWrapper saveUserProfileUseCase, RemoteUserProfileSaver saveRemoteUserProfileUseCase) {
        this.getFhirIdUseCase = getFhirIdUseCase;
        this.getTokenUseCase = getTokenUseCase;
        this.getUserProfileUseCase = getUserProfileUseCase;
        this.saveUserProfileUseCase = saveUserProfileUseCase;
        this.saveRemoteUserProfileUseCase = saveRemoteUserProfileUseCase;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditVeldeNexUseCaseData)) {
            return false;
        }
        EditVeldeNexUseCaseData editVeldeNexUseCaseData = (EditVeldeNexUseCaseData) other;
        return Intrinsics.areEqual(this.getFhirIdUseCase, editVeldeNexUseCaseData.getFhirIdUseCase) && Intrinsics.areEqual(this.getTokenUseCase, editVeldeNexUseCaseData.getTokenUseCase) && Intrinsics.areEqual(this.getUserProfileUseCase, editVeldeNexUseCaseData.getUserProfileUseCase) && Intrinsics.areEqual(this.saveUserProfileUseCase, editVeldeNexUseCaseData.saveUserProfileUseCase) && Intrinsics.areEqual(this.saveRemoteUserProfileUseCase, editVeldeNexUseCaseData.saveRemoteUserProfileUseCase);
    }

    public int hashCode() {
        // Each field must be non-null here, since its hashCode is called directly. Mixing is h =
        // 31*h + next in constructor order; with field hashes 1, 2, 3, 4, 5 it gives 33, 1026,
        // 31810 and then 986115, wrapping on int overflow.
        return (((((((this.getFhirIdUseCase.hashCode() * 31) + this.getTokenUseCase.hashCode()) * 31) + this.getUserProfileUseCase.hashCode()) * 31) + this.saveUserProfileUseCase.hashCode()) * 31) + this.saveRemoteUserProfileUseCase.hashCode();
    }

    public String toString() {
        return "EditVeldeNexUseCaseData(getFhirIdUseCase=" + this.getFhirIdUseCase + ", getTokenUseCase=" + this.getTokenUseCase + ", getUserProfileUseCase=" + this.getUserProfileUseCase + ", saveUserProfileUseCase=" + this.saveUserProfileUseCase + ", saveRemoteUserProfileUseCase=" + this.saveRemoteUserProfileUseCase + ")";
    }
}
