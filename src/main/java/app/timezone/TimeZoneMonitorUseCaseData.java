/*
 * Value holder for the dependencies a time zone change monitor needs: a local profile reader, a
 * remote profile saver, two holders, a service locator and a clock. The clock is always
 * SystemClock.INSTANCE, while the other five come from the constructor. equals, hashCode and
 * toString all walk the six fields in the same order, ending with the clock.
 */
package app.timezone;

import androidx.fragment.app.p_2;

import app.services.ServiceLocator;

import app.time.Clock;
import app.time.SystemClock;

import config.ConfigReader;
import usecases.RemoteUserProfileSaver;

import app.presentation2.ItemHolder;
import app.presentation2.ProfileHolder;

import app.patterns.presentation.PatternUtilsKt;

import rl.Intrinsics;

public final class TimeZoneMonitorUseCaseData {
    public final Clock currentTimeProvider;
    public final ServiceLocator coroutineContextProvider;
    public final ProfileHolder fhirIdUseCase;
    public final ItemHolder tokenUseCase;
    public final ConfigReader localProfileUseCase;
    public final RemoteUserProfileSaver putUserProfileUseCase;

    public TimeZoneMonitorUseCaseData(ConfigReader localProfileUseCase, RemoteUserProfileSaver putUserProfileUseCase, ProfileHolder fhirIdUseCase, ItemHolder tokenUseCase, ServiceLocator coroutineContextProvider) {
        SystemClock clock = SystemClock.INSTANCE;
        this.localProfileUseCase = localProfileUseCase;
        this.putUserProfileUseCase = putUserProfileUseCase;
        this.fhirIdUseCase = fhirIdUseCase;
        this.tokenUseCase = tokenUseCase;
        this.coroutineContextProvider = coroutineContextProvider;
        this.currentTimeProvider = clock;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TimeZoneMonitorUseCaseData)) {
            return false;
        }
        TimeZoneMonitorUseCaseData other = (TimeZoneMonitorUseCaseData) o;
        ConfigReader otherLocalProfileUseCase = other.localProfileUseCase;
        if (!Intrinsics.a(this.localProfileUseCase, otherLocalProfileUseCase)) {
            return false;
        }
        if (!Intrinsics.a(this.putUserProfileUseCase, other.putUserProfileUseCase)) {
            return false;
        }
        if (!Intrinsics.a(this.fhirIdUseCase, other.fhirIdUseCase)) {
            return false;
        }
        if (!Intrinsics.a(this.tokenUseCase, other.tokenUseCase)) {
            return false;
        }
        if (!Intrinsics.a(this.coroutineContextProvider, other.coroutineContextProvider)) {
            return false;
        }
        if (!Intrinsics.a(this.currentTimeProvider, other.currentTimeProvider)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running hash by 31 and adds the next field's hash. The
        // fhirIdUseCase and tokenUseCase steps go through p_2.b and PatternUtilsKt.hashObject,
        // which take the field, the running hash and 31. The other four fields have hashCode
        // called directly and must be non-null.
        int hash = this.localProfileUseCase.hashCode() * 31;
        int hash1 = (this.putUserProfileUseCase.hashCode() + hash) * 31;
        int hash2 = p_2.b(this.fhirIdUseCase, hash1, 31);
        int hash3 = PatternUtilsKt.hashObject(this.tokenUseCase, hash2, 31);
        int hash4 = (this.coroutineContextProvider.hashCode() + hash3) * 31;
        return this.currentTimeProvider.hashCode() + hash4;
    }

    @Override
    public final String toString() {
        // Four labels use get-prefixed names, such as getFhirIdUseCase, so the log text differs
        // from the field names.
        return "TimeZoneMonitorUseCaseData(getLocalProfileUseCase=" + this.localProfileUseCase + ", putUserProfileUseCase=" + this.putUserProfileUseCase + ", getFhirIdUseCase=" + this.fhirIdUseCase + ", getTokenUseCase=" + this.tokenUseCase + ", coroutineContextProvider=" + this.coroutineContextProvider + ", currentTimeProvider=" + this.currentTimeProvider + ")";
    }
}
