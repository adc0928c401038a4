/*
 * View model for one pattern's day-detail screen. loadPatterns must run first: it stores the
 * PatternData and display mode, configures the graph builder, and publishes a calendar
 * configuration followed by graph data. selectDay and findPatternDay then match days by ISO date
 * string, publishing the day's note or a hidden state. updateSummary publishes a graph built from
 * an empty list. Every result goes through the single uiState LiveData.
 */
package patterns.daydetail;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.functions.NullaryFunction;
import app.graph.GraphDisplayContentBuilder;
import app.graph.PatternGraphConfig;
import app.graph2.GraphSpec;
import app.prediction2.TargetRangeData;

import builders.CoroutineBuildersKt;

import datetime.ViewFinder;

import sthp.scope.SthpCoroutineScopeHolder;

import helpers.KeyValueStore;
import helpers.LazyHelpers;

import kotlin.collections.EmptySet;
import kotlin.collections.EmptyList;

import kotlin.Lazy;
import kotlin.Pair;

import kotlininternal.Intrinsics;
import kotlininternal.Lambda;

import zenlavex.PatternIntervalUiModel;

import pattern.OccurrenceData;
import pattern.PatternData;

import session.UserSession;

import v4.FragmentBindingUtils;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final
class PatternDayViewModel extends ViewModel {
    public final UserSession userSession;
    public final GraphDisplayContentBuilder summaryCalculator;
    
    public final SthpCoroutineScopeHolder displayConfig;

    public final PatternDayHandlerHolderData handlerHolder;
    /**
     * Read lazily: the session's user name is fetched on first access, and a null name becomes an
     * empty string.
     */
    public final Lazy userName;
    /**
     * Unset until loadPatterns runs; every method here that reads it throws while it is still
     * null.
     */
    public PatternData patternData;
    public LocalDate selectedDay;
    /**
     * Starts at 1 and is overwritten by loadPatterns.
     */
    public int displayMode;
    public final MutableLiveData<PatternIntervalUiModel> uiState;

    
    public PatternDayViewModel(UserSession userSession, GraphDisplayContentBuilder summaryCalculator, SthpCoroutineScopeHolder displayConfig, PatternDayHandlerHolderData handlerHolder) {
        this.userSession = userSession;
		this.summaryCalculator = summaryCalculator;
		this.displayConfig = displayConfig;
		this.handlerHolder = handlerHolder;
		this.displayMode = 1;


		// Lazily reads the user name, falling back to an empty string.
		final class UserNameInitializer extends Lambda implements NullaryFunction {
			public UserNameInitializer() {
				super(0);
			}

			@Override
			public final Object invoke() {
				String c = PatternDayViewModel.this.userSession.profile.source.getUserName();
				return c == null ? "" : c;

			}
		}
		this.userName = LazyHelpers.w(new UserNameInitializer());



		this.uiState = new MutableLiveData<>();
    }

    public final void updateSummary() {
		EmptyList emptyLists = EmptyList.INSTANCE;
		PatternData patternData = this.patternData;
		if (patternData == null) {
			Intrinsics.l("patternData");
			throw null;
		}
		// The graph is built from an empty list and the pattern period, while loadPatterns passes
		// a value derived from the last date; both use the config set by loadPatterns.
		GraphDisplayContentBuilder.GraphDisplayContentData content = summaryCalculator.buildContent(emptyLists, patternData.patternPeriod);
		this.uiState.setValue(new PatternIntervalUiModel.GraphModelData(content.graphModelSpace, content.graphXLabels, content.graphYLabels));
	}

    public final OccurrenceData findPatternDay(LocalDate date) {
		Object obj;
		PatternData patternData = this.patternData;
		if (patternData == null) {
			Intrinsics.l("patternData");
			throw null;
		}
		// Linear search returning the first occurrence whose date string equals date.toString() in
		// yyyy-MM-dd form, or null when none matches.
		Iterator<OccurrenceData> it = patternData.occurrences.iterator();
		while (true) {
			if (!it.hasNext()) {
				obj = null;
				break;
			}
			obj = it.next();
			if (Intrinsics.a(((OccurrenceData) obj).date, date.toString())) {
				break;
			}
		}
		return (OccurrenceData) obj;
	}

    public final void selectDay(LocalDate selectedDay) {
		Intrinsics.f(selectedDay, "selectedDay");
		OccurrenceData findPatternDay = findPatternDay(selectedDay);
		MutableLiveData<PatternIntervalUiModel> state = this.uiState;
		// A day with an occurrence publishes its comment, which may itself be null; a day without
		// one publishes HiddenState.
		if (findPatternDay != null) {
			OccurrenceData findPatternDay2 = findPatternDay(selectedDay);
			state.setValue(new PatternIntervalUiModel.UserNoteData(findPatternDay2 != null ? findPatternDay2.userComment : null));
		} else {
			state.setValue(PatternIntervalUiModel.HiddenState.instance);
		}
	}

    public final void loadPatterns(PatternData patternData, TargetRangeData targetRangeData, int displayMode, LocalDate localDate) {

        Intrinsics.f(patternData, "patternData");
		Intrinsics.f(targetRangeData, "targetRangeData");
		this.patternData = patternData;
		this.displayMode = displayMode;
		HashMap map = FragmentBindingUtils.r(patternData);
		EmptySet emptyValues = EmptySet.INSTANCE;

		GraphSpec graphSpec = FragmentBindingUtils.Z(patternData, displayMode);
		ZoneId zoneId = FragmentBindingUtils.c0(patternData);
		PatternGraphConfig config = new PatternGraphConfig(map, emptyValues, graphSpec, zoneId) ;
		GraphDisplayContentBuilder graphDisplayContentBuilder = summaryCalculator;
		// The builder's config is replaced before any content is built, so every later
		// buildContent call reflects this pattern.
		graphDisplayContentBuilder.updateConfig(config);
		LocalDate lastDate = FragmentBindingUtils.K(patternData);
		// With no last date nothing is published, yet patternData, displayMode and the builder
		// config have already changed.
		if (lastDate != null) {
			MutableLiveData<PatternIntervalUiModel> state = this.uiState;
			// An explicit localDate wins; otherwise the calendar opens on the last date.
			LocalDate date = localDate == null ? lastDate : localDate;
			ArrayList calendarDays = FragmentBindingUtils.q(patternData);
			LocalDate minusMonths = lastDate.minusMonths(6L);
			Intrinsics.e(minusMonths, "minusMonths(...)");
			// The range starts on day 1 of the month six months before the last date: a last date
			// on the 20th of month 8 gives a start on the 1st of month 2.
			LocalDate withDayOfMonth = minusMonths.withDayOfMonth(1);
			Intrinsics.e(withDayOfMonth, "withDayOfMonth(...)");
			LocalDate endDate = ViewFinder.f(lastDate);
			Pair pair = new Pair<>(withDayOfMonth, endDate);
			int i1 = KeyValueStore.H(patternData.patternCategory, patternData.patternCode);

			// The calendar model is set before the graph model, so an active observer receives
			// them in that order.
			state.setValue(new PatternIntervalUiModel.CalendarConfigData(date, calendarDays, pair, i1));
			GraphDisplayContentBuilder.GraphDisplayContentData content = graphDisplayContentBuilder.buildContent(CoroutineBuildersKt.X(lastDate), patternData.patternPeriod);
			List<String> yLabels = content.graphYLabels;
			List graphModelSpace = content.graphModelSpace;
			List<String> xLabels = content.graphXLabels;
			state.setValue(new PatternIntervalUiModel.GraphModelData(graphModelSpace, xLabels, yLabels));
		}

	}
}
