/*
 * Reacts to a single picked day. It cancels the detail view model's running load job, atomically
 * sets its UI state's load status to started, then emits a date-selected event carrying the day.
 */
package app.patterns.detail;

import com.lanvotor.glucolytics.feature.patterns.presentation.detail.PatternDayDetailsViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.functions.UnaryFunction;
import kotlinx.coroutines.Job;
import kotlin.Unit;
import runtime.Intrinsics;
import runtime.Lambda;

import java.time.LocalDate;

public final class DateSelectedHandler extends Lambda implements UnaryFunction {
    public final PatternMonthDetailsFragment fragment;

    public DateSelectedHandler(PatternMonthDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        LocalDate date = (LocalDate) value;
        Intrinsics.checkNotNullParameter(date, "it");
        PatternDayDetailsViewModel detail = fragment.getDetailViewModel();
        // Stop the running load before the state is marked as started again.
        Job job = detail.loader.state.job;
        // A null job means no load is running. When a job exists it is cancelled with no cause.
        if (job != null) {
            job.cancel(null);
        }

        MutableStateFlow stateFlow;
        Object current;
        // The loop rereads the state and retries compareAndSet until it succeeds. This keeps a
        // concurrent update made between the read and the write from being overwritten.
        do {
            stateFlow = detail.uiState;
            current = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(current,
                PatternDayDetailsViewModel.ZenlaVexUiState.copyWithLoadStatus(
                        (PatternDayDetailsViewModel.ZenlaVexUiState) current,
                        PatternDayDetailsViewModel.ZenlaVexLoadStatus.STARTED)));

        detail.events.setValue(new PatternDayDetailsViewModel.ZenlaVexEvent.ZenlaVexDateSelectedEvent(date));
        return Unit.INSTANCE;
    }
}
