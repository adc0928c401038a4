/*
 * Value holder that groups six privacy settings use cases and builds equality, hashing and text
 * from all six fields in declared order. equals stops at the first field pair for which rl.l_2.a
 * returns false. hashCode folds the fields together with a multiplier of 31. toString lists each
 * field under a label.
 */
package app.privacy.callbacks;

import config.AccountIdUseCase;

import app.cleanup.CleanUpUseCase;

import consent2.ConsentRepositoryHolder;

import consent2.ConsentUseCaseHolder;

import app.presentation2.ItemHolder;

import urls.FlowUrlBuilder;

import app.patterns.presentation.PatternUtilsKt;

public final class PrivacySettingsUseCaseHolder {
    public final ConsentRepositoryHolder getConsentsUseCase;
    public final ConsentUseCaseHolder putConsentsUseCase;
    public final ItemHolder getTokenUseCase;
    public final AccountIdUseCase getAccountIdUseCase;
    public final CleanUpUseCase cleanUpUseCase;
    public final FlowUrlBuilder provideWebContentUrlUseCase;

    public PrivacySettingsUseCaseHolder(ConsentRepositoryHolder getConsentsUseCase, ConsentUseCaseHolder putConsentsUseCase, ItemHolder getTokenUseCase, AccountIdUseCase getAccountIdUseCase, CleanUpUseCase cleanUpUseCase, FlowUrlBuilder provideWebContentUrlUseCase) {
        this.getConsentsUseCase = getConsentsUseCase;
        this.putConsentsUseCase = putConsentsUseCase;
        this.getTokenUseCase = getTokenUseCase;
        this.getAccountIdUseCase = getAccountIdUseCase;
        this.cleanUpUseCase = cleanUpUseCase;
        this.provideWebContentUrlUseCase = provideWebContentUrlUseCase;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true before any field is compared.
        if (this == other) {
            return true;
        }
        // Any other type returns false, and so does null, since instanceof is false for null.
        if (!(other instanceof PrivacySettingsUseCaseHolder)) {
            return false;
        }
        PrivacySettingsUseCaseHolder privacySettingsUseCaseHolder = (PrivacySettingsUseCaseHolder) other;
        ConsentRepositoryHolder otherGetConsentsUseCase = privacySettingsUseCaseHolder.getConsentsUseCase;
        if (!rl.l_2.a(this.getConsentsUseCase, otherGetConsentsUseCase)) {
            return false;
        }
        if (!rl.l_2.a(this.putConsentsUseCase, privacySettingsUseCaseHolder.putConsentsUseCase)) {
            return false;
        }
        if (!rl.l_2.a(this.getTokenUseCase, privacySettingsUseCaseHolder.getTokenUseCase)) {
            return false;
        }
        if (!rl.l_2.a(this.getAccountIdUseCase, privacySettingsUseCaseHolder.getAccountIdUseCase)) {
            return false;
        }
        if (!rl.l_2.a(this.cleanUpUseCase, privacySettingsUseCaseHolder.cleanUpUseCase)) {
            return false;
        }
        if (!rl.l_2.a(this.provideWebContentUrlUseCase, privacySettingsUseCaseHolder.provideWebContentUrlUseCase)) {
            return false;
        }
        // Reached only when all six field pairs have passed the check.
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step adds the next field's hash to the running total and multiplies by 31. For
        // example, with field hashes 1 and 2, consentsHash is 1 * 31 = 31 and putHash is (2 + 31)
        // * 31 = 1023. Overflow wraps as normal int arithmetic.
        int consentsHash = this.getConsentsUseCase.hashCode() * 31;
        int putHash = (this.putConsentsUseCase.hashCode() + consentsHash) * 31;
        // The token use case is combined through PatternUtilsKt.combineHash with the running value
        // and 31, not through a direct hashCode call on the field.
        int tokenHash = PatternUtilsKt.combineHash(this.getTokenUseCase, putHash, 31);
        int accountHash = (this.getAccountIdUseCase.hashCode() + tokenHash) * 31;
        int cleanUpHash = (this.cleanUpUseCase.hashCode() + accountHash) * 31;
        // The last field is added with no final multiply. hashCode is called directly on five of
        // the fields, so a null in any of them throws NullPointerException here.
        return this.provideWebContentUrlUseCase.hashCode() + cleanUpHash;
    }

    @Override
    public final String toString() {
        // Each field is printed through string concatenation, so a null field shows as null
        // instead of throwing.
        return "PrivacySettingsUseCaseHolderData(getConsentsUseCase=" + this.getConsentsUseCase + ", putConsentsUseCase=" + this.putConsentsUseCase
                + ", getTokenUseCase=" + this.getTokenUseCase + ", getAccountIdUseCase=" + this.getAccountIdUseCase + ", cleanUpUseCase=" + this.cleanUpUseCase
                + ", provideAcmeWebContentUrlUseCase=" + this.provideWebContentUrlUseCase + ")";
    }
}
