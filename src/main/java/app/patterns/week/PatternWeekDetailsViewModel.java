/*
 * Holds the state of a pattern's week details screen and builds its causes graph. loadPattern must
 * run first: it stores the pattern and range index, configures the shared
 * GraphDisplayContentBuilder and launches the possible-causes load. emitCausesForDates and the
 * handlers in this package then read patternData and throw if it was never set. Screen output goes
 * through two LiveData: events for one-off navigation and cause lists, and causesState for graph
 * models and load status.
 */
package app.patterns.week;

import androidx.activity.HashHelpers;
import androidx.activity.StringHelpers;
import androidx.fragment.app.SharedHelpers;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.graph.GraphDisplayContentBuilder;
import app.graph.PatternGraphConfig;

import app.graph2.GraphSpec;

import app.navigation.EventWrapper;

import app.patterns.causes.PossibleCausePresentationData;

import app.prediction2.TargetRangeData;

import app.presentation2.ProfileHolder;

import app.resources.ResourceStrings;

import app.services.ServiceLocator;

import app.fhirfilter.FhirIdItemsProvider;

import zenlavex.PatternIntervalUiModel;

import pattern.PatternData;

import builders.CoroutineBuilders;

import app.time.Clock;
import app.time.SystemClock;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

import kotlin.coroutines.CoroutineContext;

import delegates.LazyKt;

import internal.Intrinsics;

import kotlin.Lazy;

import v4.FragmentBindingUtils;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class PatternWeekDetailsViewModel extends ViewModel {
    /**
     * Graph builder shared across calls; loadPattern replaces its config, and later buildContent
     * calls run after that.
     */
    public final GraphDisplayContentBuilder causesProvider;
    public final ResourceStrings settings;
    public final ProfileHolder patternIdStore;
    /**
     * Repository that both possible-cause suspend lambdas query with patternId.
     */
    public final FhirIdItemsProvider causeRepository;
    public final ServiceLocator dataTrigger;
    /**
     * Always the system clock; handlers use it to compare a selected day with the current time.
     */
    public final Clock clock;
    /**
     * Unset until loadPattern runs; each reader shown here checks for null and throws an
     * uninitialized-property error.
     */
    public PatternData patternData;
    /**
     * Starts at 1 until loadPattern supplies the chosen range; used when mapping the pattern to
     * presentation data on a cause click.
     */
    public int selectedRangeIndex;
    /**
     * Kotlin lazy over PatternIdLambda, holding the profile's patient id, or "" when there is
     * none. It is computed on first read and cached after, and the cause repository is queried
     * with it.
     */
    public final Lazy patternId;
    public final MutableLiveData<EventWrapper<ViewEvent>> events;
    /**
     * Receives both the graph model and, from emitCausesForDates, a status state, so observers get
     * several PatternIntervalUiModel kinds.
     */
    public final MutableLiveData<PatternIntervalUiModel> causesState;

    public PatternWeekDetailsViewModel(GraphDisplayContentBuilder causesProvider,
                                       FhirIdItemsProvider causeRepository,
                                       ProfileHolder patternIdStore,
                                       ServiceLocator dataTrigger,
                                       ResourceStrings settings
    ) {
        super();
        this.causesProvider = causesProvider;
        this.causeRepository = causeRepository;
        this.patternIdStore = patternIdStore;
        this.dataTrigger = dataTrigger;
        this.clock = SystemClock.INSTANCE;
        this.settings = settings;
        this.selectedRangeIndex = 1;
        // The profile is read only on the first getValue, not here in the constructor.
        this.patternId = LazyKt.lazy(new PatternIdLambda(this));
        this.events = new MutableLiveData<>();
        this.causesState = new MutableLiveData<>();
    }

    /**
     * Redraws the causes graph for the given dates that fall between rangeStart and rangeEnd, both
     * inclusive, then posts a status. For example, days 3, 8 and 12 with range 5 to 12 keep 8 and
     * 12, and the status depends on whether the content contains values. With range 13 to 20, none
     * remain, the graph is built from an empty list, and the status is IdleState.
     */
    public final void emitCausesForDates(List<LocalDate> dates, LocalDate rangeStart, LocalDate rangeEnd) {
        ArrayList<LocalDate> inRange = new ArrayList<>();
        List selected = inRange;
        Iterator<LocalDate> iterator = dates.iterator();
        while (iterator.hasNext()) {
            LocalDate date = iterator.next();
            // compareTo on LocalDate orders by calendar day, so dates equal to either bound are
            // kept.
            if (date.compareTo(rangeStart) >= 0 && date.compareTo(rangeEnd) <= 0) {
                inRange.add(date);
            }
        }

        boolean empty = inRange.isEmpty();
        if (empty) {
            // An empty match is passed as EmptyList.INSTANCE, the same value the other callers
            // here give buildContent for no days.
            selected = EmptyList.INSTANCE;
        }

        PatternData patternData = this.patternData;
        if (patternData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("patternData");
            throw null;
        }
        GraphDisplayContentBuilder.GraphDisplayContentData content =
                this.causesProvider.buildContent(selected, patternData.patternPeriod);
        MutableLiveData<PatternIntervalUiModel> causesState = this.causesState;
        List<String> yLabels = content.graphYLabels;
        List modelSpace = content.graphModelSpace;
        List<String> xLabels = content.graphXLabels;
        // Two setValue calls in a row: active observers receive the graph model and then the
        // status during this call, while an inactive observer later sees only the status.
        causesState.setValue(new PatternIntervalUiModel.GraphModelData(modelSpace, xLabels, yLabels));
        // No days selected gives IdleState; days selected but content without values gives
        // RefreshingState; otherwise LoadingState.
        causesState.setValue(empty
                ? PatternIntervalUiModel.IdleState.instance
                : !content.containsValues
                        ? PatternIntervalUiModel.RefreshingState.instance
                        : PatternIntervalUiModel.LoadingState.instance);
    }

    /**
     * Entry point for a new pattern. It stores the pattern with its range index and rebuilds the
     * builder's config from the pattern's date-to-value map, graph spec and zone. It then posts an
     * empty-selection graph and starts the possible-causes coroutine, returning without waiting
     * for it.
     */
    public final void loadPattern(PatternData patternData, TargetRangeData targetRangeData, int rangeIndex) {
        Intrinsics.checkNotNullParameter(patternData, "patternData");
        Intrinsics.checkNotNullParameter(targetRangeData, "targetRangeData");
        this.patternData = patternData;
        this.selectedRangeIndex = rangeIndex;
        HashMap valueMap = FragmentBindingUtils.buildDateCgmValueMap(patternData);
        EmptySet noValues = EmptySet.INSTANCE;
        GraphSpec graphSpec = FragmentBindingUtils.buildPatternGraph(patternData, rangeIndex);
        ZoneId zoneId = FragmentBindingUtils.zoneIdOf(patternData);
        PatternGraphConfig config = new PatternGraphConfig(valueMap, noValues, graphSpec, zoneId);
        GraphDisplayContentBuilder builder = this.causesProvider;
        // The config is replaced first, and only then is content built for the empty day list
        // below.
        builder.updateConfig(config);
        MutableLiveData<PatternIntervalUiModel> causesState = this.causesState;
        GraphDisplayContentBuilder.GraphDisplayContentData content =
                builder.buildContent(EmptyList.INSTANCE, patternData.patternPeriod);
        List<String> yLabels = content.graphYLabels;
        List modelSpace = content.graphModelSpace;
        List<String> xLabels = content.graphXLabels;
        causesState.setValue(new PatternIntervalUiModel.GraphModelData(modelSpace, xLabels, yLabels));
        // The coroutine context comes from a newly created ServiceLocator, not from the
        // dataTrigger field.
        CoroutineContext context = new ServiceLocator().getPrimaryService();
        CoroutineBuilders.launch(FragmentBindingUtils.viewModelScope(this), context, new EmitPossibleCauses(this, null), 2);
    }

    /**
     * The week's one-off states under the names the week fragment gives them: the possible causes
     * ({@link ViewEvent.PossibleCausesEvent}) and the opening of one of them ({@link ViewEvent.NavigateToCausesEvent}).
     */
    public interface WeekModel {
        interface Causes extends WeekModel {
            List<PossibleCausePresentationData> getCauses();
        }

        interface NavigateToCauses extends WeekModel {
            PossibleCausePresentationData getCause();

            String getPatternId();

            int getPatternTitle();

            int getPatternDetailsTitle();

            String getPatternDetailsDescription();
        }
    }

    /**
     * One-off events sent through events inside EventWrapper; each subclass implements the
     * matching WeekModel interface and compares by value over all its fields.
     */
    public abstract static class ViewEvent {

        /**
         * Built by the cause click handler, whose description is "" when presentation data is
         * missing.
         */
        public static final class NavigateToCausesEvent extends ViewEvent implements WeekModel.NavigateToCauses {
            public final PossibleCausePresentationData cause;
            public final String patternId;
            public final int patternTitle;
            public final int patternDetailsTitle;
            public final String patternDetailsDescription;

            /**
             * Only cause and patternId are null-checked; the titles are plain ints and
             * patternDetailsDescription is stored as given.
             */
            public NavigateToCausesEvent(PossibleCausePresentationData cause, String patternId, int patternTitle, int patternDetailsTitle, String patternDetailsDescription) {
                Intrinsics.checkNotNullParameter(cause, "cause");
                Intrinsics.checkNotNullParameter(patternId, "patternId");
                this.cause = cause;
                this.patternId = patternId;
                this.patternTitle = patternTitle;
                this.patternDetailsTitle = patternDetailsTitle;
                this.patternDetailsDescription = patternDetailsDescription;
            }

            @Override
            public PossibleCausePresentationData getCause() {
                return cause;
            }

            @Override
            public String getPatternId() {
                return patternId;
            }

            @Override
            public int getPatternTitle() {
                return patternTitle;
            }

            @Override
            public int getPatternDetailsTitle() {
                return patternDetailsTitle;
            }

            @Override
            public String getPatternDetailsDescription() {
                return patternDetailsDescription;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof NavigateToCausesEvent)) {
                    return false;
                }
                NavigateToCausesEvent event = (NavigateToCausesEvent) other;
                if (!Intrinsics.areEqual(cause, event.cause)) {
                    return false;
                }
                if (!Intrinsics.areEqual(patternId, event.patternId)) {
                    return false;
                }
                if (patternTitle != event.patternTitle) {
                    return false;
                }
                if (patternDetailsTitle != event.patternDetailsTitle) {
                    return false;
                }
                if (!Intrinsics.areEqual(patternDetailsDescription, event.patternDetailsDescription)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // A chain with multiplier 31 over the five fields in declaration order, the same
                // fields equals compares, so equal events hash alike.
                int result = cause.hashCode() * 31;
                int withId = SharedHelpers.addHash(patternId, result, 31);
                int withTitle = HashHelpers.addHash(patternTitle, withId, 31);
                int withDetailsTitle = HashHelpers.addHash(patternDetailsTitle, withTitle, 31);
                return patternDetailsDescription.hashCode() + withDetailsTitle;
            }

            @Override
            public final String toString() {
                return StringHelpers.appendAndBuild(new StringBuilder("NavigateToCausesScreen(cause=").append(cause)
                        .append(", patternId=").append(patternId).append(", patternTitle=").append(patternTitle)
                        .append(", patternDetailsTitle=").append(patternDetailsTitle).append(", patternDetailsDescription="),
                        patternDetailsDescription, ")");
            }
        }

        /**
         * Carries the list of possible causes. Equality and hash delegate to the list, so events
         * whose lists hold equal items in the same order are equal.
         */
        public static final class PossibleCausesEvent extends ViewEvent implements WeekModel.Causes {
            public final List<PossibleCausePresentationData> causes;

            public PossibleCausesEvent(List<PossibleCausePresentationData> causes) {
                this.causes = causes;
            }

            @Override
            public List<PossibleCausePresentationData> getCauses() {
                return causes;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof PossibleCausesEvent)) {
                    return false;
                }
                PossibleCausesEvent event = (PossibleCausesEvent) other;
                if (!Intrinsics.areEqual(causes, event.causes)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return causes.hashCode();
            }

            @Override
            public final String toString() {
                return "PossibleCauses(causes=" + causes + ")";
            }
        }
    }
}
