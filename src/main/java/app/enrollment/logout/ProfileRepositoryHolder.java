/*
 * Wraps one PatternPeriodApi in a public final field that the constructor sets and nothing
 * reassigns afterwards.
 */
package app.enrollment.logout;

import app.patterns.api2.PatternPeriodApi;

public final class ProfileRepositoryHolder {
    public final PatternPeriodApi profileRepository;

    public ProfileRepositoryHolder(PatternPeriodApi profileRepository) {
        this.profileRepository = profileRepository;
    }
}
