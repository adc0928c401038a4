/*
 * Suspend lambda that sends the calendar setup for an opened pattern. It captures the view model,
 * the opened date and the pattern. Its invokeSuspend posts one CalendarConfigData event to
 * calendarEvent, holding the date, a one-item list with the pattern, a start and end date pair,
 * and the value KeyValueStore.lookup gives for the pattern's category and code. Both ends of the
 * pair come from ViewFinder.resolveDate. minusMonths clamps a day missing from the earlier month
 * to that month's last day, so a 31st can map to a 30th or earlier end-of-month day.
 */
package patterns.detail.historic;

import ao.CoroutineUtils;

import kotlin.Pair;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.time.LocalDate;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kl.DebugMetadata;

import kl.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import ko.ViewFinder;

import app.functions.Function2;

import com.lanvotor.glucolytics.feature.patterns.presentation.detail.historic.HistoricZenlaVexViewModel;

import d2.KeyValueStore;

import zenlavex.PatternIntervalUiModel;

import pattern.PatternData;

import v4.FragmentBindingUtils;

import app.navigation.EventWrapper;

@DebugMetadata(c = "com.lanvotor.glucolytics.feature.patterns.presentation.detail.historic.HistoricZenlaVexViewModel$onPatternOpened$1$1$1$1", f = "HistoricZenlaVexViewModel.kt", l = {}, m = "invokeSuspend")
public final class PatternOpenedCoroutine extends SuspendLambda implements Function2 {
    public final HistoricZenlaVexViewModel viewModel;
    public final PatternData patternData;
    public final LocalDate date;

    // The parameter order is view model, date, pattern, and create repeats this order for each new
    // instance.
    public PatternOpenedCoroutine(HistoricZenlaVexViewModel viewModel, LocalDate date, PatternData patternData, Continuation<? super PatternOpenedCoroutine> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
        this.date = date;
        this.patternData = patternData;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new PatternOpenedCoroutine(viewModel, date, patternData, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The scope argument is cast but not read; each call runs a fresh copy once with Unit.
        return ((PatternOpenedCoroutine) (Object) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        // The calendar covers the six months up to the opened date.
        this.viewModel.calendarEvent.setValue(new EventWrapper<>(new PatternIntervalUiModel.CalendarConfigData(date, FragmentBindingUtils.arrayListOf(patternData), new Pair<>(ViewFinder.resolveDate(date).minusMonths(6L), ViewFinder.resolveDate(date)), KeyValueStore.lookup(patternData.patternCategory, patternData.patternCode))));
        return Unit.INSTANCE;
    }
}
