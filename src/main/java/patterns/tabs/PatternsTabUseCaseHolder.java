/*
 * Immutable holder for the five use-case objects the patterns tab relies on, compared and hashed
 * by value. equals compares the fields in declaration order and stops at the first difference.
 * hashCode folds the five field hashes in the same order, and toString lists them under their
 * constructor parameter names.
 */
package patterns.tabs;

import config.ConfigReader;
import gd.GetBgUnitUseCase;
import app.patterns.request.PatternsSyncHolder;
import app.introduction.IntroductionScreensPdFirstSeenUseCase;
import app.presentation2.ProfileHolder;

import kotlin.jvm.internal.Intrinsics;

public final class PatternsTabUseCaseHolder {
    public final ProfileHolder getFhirIdUseCase;

    public final GetBgUnitUseCase getBgUnitUseCase;

    public final PatternsSyncHolder getPatternsUseCase;

    public final ConfigReader getLocalUserProfileUseCase;

    public final IntroductionScreensPdFirstSeenUseCase getIntroductionScreensPdFirstSeenUseCase;

    /**
     * Arguments are stored as given, without null checks; equals accepts null fields through
     * Intrinsics.areEqual, but hashCode calls hashCode on every field, so all five must be
     * non-null.
     */
    public PatternsTabUseCaseHolder(
            ProfileHolder getFhirIdUseCase,
            GetBgUnitUseCase getBgUnitUseCase,
            PatternsSyncHolder getPatternsUseCase,
            ConfigReader getLocalUserProfileUseCase,
            IntroductionScreensPdFirstSeenUseCase getIntroductionScreensPDFirstSeenUseCase) {
        this.getFhirIdUseCase = getFhirIdUseCase;
        this.getBgUnitUseCase = getBgUnitUseCase;
        this.getPatternsUseCase = getPatternsUseCase;
        this.getLocalUserProfileUseCase = getLocalUserProfileUseCase;
        this.getIntroductionScreensPdFirstSeenUseCase = getIntroductionScreensPDFirstSeenUseCase;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PatternsTabUseCaseHolder)) {
            return false;
        }
        PatternsTabUseCaseHolder patternsTabUseCaseHolderData = (PatternsTabUseCaseHolder) other;
        if (!Intrinsics.areEqual(this.getFhirIdUseCase, patternsTabUseCaseHolderData.getFhirIdUseCase)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.getBgUnitUseCase, patternsTabUseCaseHolderData.getBgUnitUseCase)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.getPatternsUseCase, patternsTabUseCaseHolderData.getPatternsUseCase)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.getLocalUserProfileUseCase, patternsTabUseCaseHolderData.getLocalUserProfileUseCase)) {
            return false;
        }
        // This is the last comparison; reaching the return below means all five fields matched.
        if (!Intrinsics.areEqual(this.getIntroductionScreensPdFirstSeenUseCase, patternsTabUseCaseHolderData.getIntroductionScreensPdFirstSeenUseCase)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.getFhirIdUseCase.hashCode();
        int hash2 = this.getBgUnitUseCase.hashCode();
        int hash3 = this.getPatternsUseCase.hashCode();
        // Evaluates (((h1*31 + h2)*31 + h3)*31 + h4)*31 + h5 with int overflow wrapping; field
        // hashes 1 to 5 give 33, 1026, 31810 and finally 986115.
        return this.getIntroductionScreensPdFirstSeenUseCase.hashCode() + ((this.getLocalUserProfileUseCase.hashCode() + (((hash2 + (hash * 31)) * 31 + hash3) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The last label keeps the parameter spelling getIntroductionScreensPDFirstSeenUseCase,
        // not the field name.
        return "PatternsTabUseCaseHolderData(getFhirIdUseCase=" + this.getFhirIdUseCase + ", getBgUnitUseCase=" + this.getBgUnitUseCase + ", getPatternsUseCase=" + this.getPatternsUseCase + ", getLocalUserProfileUseCase=" + this.getLocalUserProfileUseCase + ", getIntroductionScreensPDFirstSeenUseCase=" + this.getIntroductionScreensPdFirstSeenUseCase + ")";
    }
}
