/*
 * Handles a date range picked on the month details screen. It keeps the calendar's marked days
 * that fall inside the range, bounds included. It rebuilds the graph content from those days and
 * the shared view model's pattern period, then publishes a graph model followed by a toggle state.
 * It tells the detail view model about the range every time, even when no pattern data is loaded
 * and the graph is left unchanged.
 */
package app.patterns.detail;

import androidx.lifecycle.MutableLiveData;

import kotlin.collections.EmptyList;
import app.functions.BinaryFunction;
import app.graph.GraphDisplayContentBuilder;
import kotlin.Unit;
import pattern.PatternData;
import zenlavex.PatternIntervalUiModel;
import runtime.Intrinsics;
import runtime.Lambda;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

public final class DateRangeHandler extends Lambda implements BinaryFunction {
    public final PatternMonthDetailsFragment fragment;
    public final PatternIntervalUiModel.CalendarConfigData calendarConfig;

    public DateRangeHandler(PatternMonthDetailsFragment fragment, PatternIntervalUiModel.CalendarConfigData calendarConfig) {
        super(2);
        this.fragment = fragment;
        this.calendarConfig = calendarConfig;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        LocalDate start = (LocalDate) first;
        LocalDate end = (LocalDate) second;
        Intrinsics.checkNotNullParameter(start, "start");
        Intrinsics.checkNotNullParameter(end, "end");
        PatternMonthDetailsFragment fragment = this.fragment;
        PatternViewModel viewModel = fragment.getSharedViewModel();
        // The marked days come from the calendar config captured at construction, not from the
        // view model.
        Iterable markedDays = calendarConfig.markedDays;
        Intrinsics.checkNotNullParameter(markedDays, "markedDays");
        // Keep only the marked days inside the selected range, bounds included.
        ArrayList list = new ArrayList<>();
        for (Object item : markedDays) {
            LocalDate day = (LocalDate) item;
            if (day.compareTo(start) >= 0 && day.compareTo(end) <= 0) {
                list.add(item);
            }
        }

        boolean isEmpty = list.isEmpty();
        PatternData patternData = viewModel.patternData;
        GraphDisplayContentBuilder.GraphDisplayContentData content;
        // If pattern data has not been set yet, nothing is built and the state stream is not
        // touched.
        if (patternData == null) {
            content = null;
        } else {
            // An empty filter result is swapped for the shared empty list, so the builder gets no
            // days either way.
            List days = isEmpty ? EmptyList.INSTANCE : list;
            content = viewModel.useCase.buildContent(days, patternData.patternPeriod);
        }

        if (content != null) {
            MutableLiveData<PatternIntervalUiModel> state = viewModel.state;
            state.setValue(new PatternIntervalUiModel.GraphModelData(content.graphModelSpace, content.graphXLabels, content.graphYLabels));
            // isEmpty is passed as the isInterval flag, so a range with no marked days ends in the
            // idle state. For example, with marked days on the 3rd and 20th, a range from the 5th
            // to the 10th keeps nothing and gives idle.
            viewModel.emitToggleState(content.containsValues, isEmpty);
        }

        // This runs even when content is null, so the selected range always reaches the detail
        // view model.
        fragment.getDetailViewModel().selectRange(start, end);
        return Unit.INSTANCE;
    }
}
