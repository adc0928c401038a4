/*
 * Keeps the pattern data and selected position for the pattern detail screen and publishes graph
 * UI models through one LiveData. setPatternData must run first: it stores the data, pushes a
 * graph config built from that data into the content builder, then emits graph content with no
 * marked days. emitToggleState maps two flags to one of three state singletons in the same stream.
 */
package app.patterns.detail;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.collections.EmptyList;
import collections.EmptySets;
import app.graph.GraphDisplayContentBuilder;
import app.graph.PatternGraphConfig;
import pattern.PatternData;
import zenlavex.PatternIntervalUiModel;
import runtime.Intrinsics;
import v4.FragmentBindingUtils;

public final class PatternViewModel extends ViewModel {
    public final MutableLiveData<PatternIntervalUiModel> state;
    public final GraphDisplayContentBuilder useCase;
    /**
     * Stays null until setPatternData runs. DateRangeHandler checks it for null, while
     * emitPatternData throws if it is unset.
     */
    public PatternData patternData;
    /**
     * Stored here so the config's selected range can be derived from this index.
     */
    public int selectedPosition;

    public PatternViewModel(GraphDisplayContentBuilder useCase) {
        this.useCase = useCase;
        this.state = new MutableLiveData<>();
    }

    public final void emitPatternData() {
        MutableLiveData<PatternIntervalUiModel> state = this.state;
        EmptyList noMarkedDays = EmptyList.INSTANCE;
        PatternData patternData = this.patternData;
        if (patternData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("patternData");
            throw null;
        }
        // An empty marked-day list gives the graph for the whole period with nothing highlighted.
        GraphDisplayContentBuilder.GraphDisplayContentData content = this.useCase.buildContent(noMarkedDays, patternData.patternPeriod);
        state.setValue(new PatternIntervalUiModel.GraphModelData(content.graphModelSpace, content.graphXLabels, content.graphYLabels));
    }

    public final void emitToggleState(boolean hasData, boolean isInterval) {
        MutableLiveData<PatternIntervalUiModel> state = this.state;
        PatternIntervalUiModel value;
        // isInterval takes precedence over hasData: (any, true) gives idle, (false, false) gives
        // refreshing, and (true, false) gives loading.
        if (isInterval) {
            value = PatternIntervalUiModel.IdleState.INSTANCE;
        } else if (!hasData) {
            value = PatternIntervalUiModel.RefreshingState.INSTANCE;
        } else {
            value = PatternIntervalUiModel.LoadingState.INSTANCE;
        }

        state.setValue(value);
    }

    public final void setPatternData(PatternData patternData, int selectedPosition) {
        Intrinsics.checkNotNullParameter(patternData, "patternData");
        this.selectedPosition = selectedPosition;
        this.patternData = patternData;
        // The config is built from the period, an empty set, the range at selectedPosition and the
        // bounds, all derived from patternData.
        PatternGraphConfig config = new PatternGraphConfig(FragmentBindingUtils.toGraphPeriod(patternData), EmptySets.INSTANCE, FragmentBindingUtils.toSelectedRange(patternData, selectedPosition), FragmentBindingUtils.toGraphBounds(patternData));
        this.useCase.updateConfig(config);
        // Emitting runs after updateConfig, so the first content is built with the new config.
        this.emitPatternData();
    }
}
