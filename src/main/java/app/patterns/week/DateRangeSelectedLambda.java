/*
 * Handles a chosen start and end date on the week calendar. It shows the no-patterns message and
 * refreshes the causes graph for the marked days, then passes the range on to the day details view
 * model. When the start day is today, it skips the filtering and redraws the graph with no days
 * selected.
 */
package app.patterns.week;

import androidx.lifecycle.MutableLiveData;

import app.graph.GraphDisplayContentBuilder;

import kotlin.collections.EmptyList;

import concurrency.DateChecks;

import functions.Function2;

import internal.Intrinsics;
import internal.Lambda;

import kotlin.Unit;

import java.time.LocalDate;
import java.util.List;

import pattern.PatternData;

import zenlavex.PatternIntervalUiModel;

public final class DateRangeSelectedLambda extends Lambda implements Function2 {

    /**
     * Fragment whose shared week view model and day view model this handler updates.
     */
    public final PatternWeekDetailsFragment period;
    /**
     * Source of markedDays, the days offered to the causes graph.
     */
    public final PatternIntervalUiModel.CalendarConfigData range;

    public DateRangeSelectedLambda(
            PatternWeekDetailsFragment period,
            PatternIntervalUiModel.CalendarConfigData range
    ) {
        super(2);
        this.period = period;
        this.range = range;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        LocalDate startDate = (LocalDate)p1;
        LocalDate endDate = (LocalDate)p2;
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        PatternWeekDetailsFragment.Companion companion = PatternWeekDetailsFragment.Companion;
        PatternWeekDetailsFragment fragment = this.period;
        fragment.showNoPatternsMessage();
        PatternWeekDetailsViewModel viewModel = fragment.getSharedViewModel();
        List<LocalDate> markedDays = this.range.markedDays;
        viewModel.getClass();
        Intrinsics.checkNotNullParameter(markedDays, "markedDays");
        // Same-day test against the clock's current time. Any other start day, past or future,
        // goes through emitCausesForDates, which keeps only the marked days between startDate and
        // endDate inclusive.
        if (!DateChecks.isSameDay(startDate, viewModel.clock.now())) {
            viewModel.emitCausesForDates(markedDays, startDate, endDate);
        } else {
            // For today the graph is built from an empty day list and only its model is posted;
            // unlike emitCausesForDates, no status state follows.
            EmptyList noDates = EmptyList.INSTANCE;
            PatternData patternData = viewModel.patternData;
            if (patternData == null) {
                Intrinsics.throwUninitializedPropertyAccessException("patternData");
                throw null;
            }
            GraphDisplayContentBuilder.GraphDisplayContentData content =
                    viewModel.causesProvider.buildContent(noDates, patternData.patternPeriod);
            MutableLiveData<PatternIntervalUiModel> causesState = viewModel.causesState;
            List<String> yLabels = content.graphYLabels;
            List modelSpace = content.graphModelSpace;
            List<String> xLabels = content.graphXLabels;
            causesState.setValue(new PatternIntervalUiModel.GraphModelData(modelSpace, xLabels, yLabels));
        }

        // Runs in both branches, after the causes graph, so the day view model receives the new
        // range either way.
        fragment.getWeekViewModel().setDateRange(startDate, endDate);
        return Unit.INSTANCE;
    }
}
