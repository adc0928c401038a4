/*
 * Handles a single day picked on the week calendar. It stops the day view model's current load,
 * marks its UI state STARTED and emits a DateSelected event with the day.
 */
package app.patterns.week;

import com.lanvotor.glucolytics.feature.patterns.presentation.detail.PatternDayDetailsViewModel;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.MutableStateFlow;

import functions.Function1;

import internal.Intrinsics;
import internal.Lambda;

import kotlin.Unit;

import java.time.LocalDate;

public final class SingleDateSelectedLambda extends Lambda implements Function1 {

    public final PatternWeekDetailsFragment period;

    public SingleDateSelectedLambda(final PatternWeekDetailsFragment period) {
        super(1);
        this.period = period;
    }

    @Override public final Object invoke(Object args) {
        LocalDate it = (LocalDate)args;
        Intrinsics.checkNotNullParameter(it, "it");
        PatternWeekDetailsFragment.Companion companion = PatternWeekDetailsFragment.Companion;
        PatternDayDetailsViewModel viewModel = this.period.getWeekViewModel();
        viewModel.getClass();
        // The loading job may be absent when no load has run; cancelling first stops the old load
        // before the new date is announced.
        Job job = viewModel.dataLoader.loadingTask.job;
        if (job != null) {
            job.cancel(null);
        }
        // Switch the UI state to STARTED, retrying until the compare-and-set succeeds
        MutableStateFlow uiState;
        Object value;
        // Each retry re-reads the current value and passes that value to withStatus, so the state
        // written is always derived from the latest one, not a stale read.
        do {
            uiState = viewModel.uiState;
        } while (!uiState.compareAndSet(value = uiState.getValue(),
                PatternDayDetailsViewModel.UiState.withStatus((PatternDayDetailsViewModel.UiState) value,
                        PatternDayDetailsViewModel.Status.STARTED)));
        // Emitted after the state change, so an observer reacting to the event already finds the
        // status STARTED.
        viewModel.events.setValue(new PatternDayDetailsViewModel.Event.DateSelected(it));
        return Unit.INSTANCE;
    }
}
