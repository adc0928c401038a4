/*
 * Supplies the profile's patient id for the week view model's lazy patternId, turning a missing id
 * into an empty string; it runs when the lazy is first read.
 */
package app.patterns.week;

import functions.Function0;

import internal.Lambda;

public final class PatternIdLambda extends Lambda implements Function0 {
    public final PatternWeekDetailsViewModel viewModel;

    public PatternIdLambda(final PatternWeekDetailsViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        String patientId = this.viewModel.patternIdStore.profile.getPatientId();
        return patientId == null ? "" : patientId;
    }
}
