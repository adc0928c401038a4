/*
 * Sorts past CGM readings, grouped per session, into slots by their age in five-minute steps. The
 * result holds one map per group, from slot index to a CgmValueWithFlags built from the reading's
 * value and flags. When a previous prediction value is given, the first reading of the first group
 * is left out, and the slot indexes may be shifted. A trailing group whose map ends up empty is
 * dropped before the list is returned.
 */
package com.lanvotor.glucolytics.feature.dashboard.presentation;

import ao.CoroutineUtils;
import app.time.Clock;
import app.time.SystemClock;
import app.cgm.CgmValueEntity;
import kotlin.Unit;
import fl.ListsKt;
import kotlin.coroutines.Continuation;
import java.time.Duration;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kl.DebugMetadata;
import kl.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import app.functions.Function2;

@DebugMetadata(c = "com.lanvotor.glucolytics.feature.dashboard.presentation.GraphViewModel$updatePastCgmValuesAndPrediction$1$displayedPastValues$1", f = "GraphViewModel.kt", l = {}, m = "invokeSuspend")
public final class UpdatePastCgmValuesContinuation extends SuspendLambda implements Function2 {
    public final GraphViewModel this$0;
    public final List<List<CgmValueEntity>> $pastValues;
    public final Double $previousPredictValue;

    public UpdatePastCgmValuesContinuation(GraphViewModel graphViewModel, List<? extends List<CgmValueEntity>> list, Double d, Continuation<? super UpdatePastCgmValuesContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = graphViewModel;
        this.$pastValues = (List<List<CgmValueEntity>>) (List) list;
        this.$previousPredictValue = d;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        List<List<CgmValueEntity>> list = this.$pastValues;
        Double d = this.$previousPredictValue;
        return (Continuation<Unit>) (Continuation) new UpdatePastCgmValuesContinuation(this.this$0, list, d, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdatePastCgmValuesContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        List groupValuesPerSession = ListsKt.toMutableList(this.$pastValues);
        GraphViewModel graphViewModel = this.this$0;
        int size = groupValuesPerSession.size();
        // Holds one map per group, in group order, so an index in the result matches the input
        // group index.
        ArrayList pastValues = new ArrayList(size);
        for (int i = 0; i < size; i++) {
            pastValues.add(new LinkedHashMap());
        }
        // Only the first reading of the first group sets this age; the outer list and its first
        // group must be non-empty, or get(0) throws.
        ZonedDateTime zonedDateTime = SystemClock.INSTANCE.toZonedDateTime(((CgmValueEntity) ((List) groupValuesPerSession.get(0)).get(0)).timestamp);
        Clock clock = graphViewModel.clock;
        // Counts whole minutes and truncates the rest, so 5 minutes 59 seconds still gives 5.
        int i2 = (int) Duration.between(zonedDateTime, clock.now()).toMinutes();
        Double d = this.$previousPredictValue;
        // With a previous prediction and a newest value exactly five minutes old, every slot shifts by one
        boolean fiveMinutesCaseMap = d != null && i2 == 5;
        int groupsListSize = groupValuesPerSession.size();
        for (int groupIndex = 0; groupIndex < groupsListSize; groupIndex++) {
            int valuesListSize = ((List) groupValuesPerSession.get(groupIndex)).size();
            // Each age is measured against a fresh clock.now(), not against the instant used for
            // i2.
            for (int valueIndex = 0; valueIndex < valuesListSize; valueIndex++) {
                // Index of the five-minute slot the value falls into, counted back from now
                int index = (int) Duration.between(
                        SystemClock.INSTANCE.toZonedDateTime(((CgmValueEntity) ((List) groupValuesPerSession.get(groupIndex)).get(valueIndex)).timestamp),
                        clock.now()).toMinutes() / 5;
                // Worked case: a reading 17 minutes old gives 17 / 5 = 3, or 2 when the shift
                // applies, and a reading under five minutes old would get slot -1 under the shift.
                // Without the shift, slot 10 (50 to 54 minutes) ends this group's inner loop and
                // skips its later readings; with the shift that check is not made.
                if (fiveMinutesCaseMap) {
                    index--;
                } else if (index == 10) {
                    break;
                }
                // The first reading of the first group is stored only when there is no previous
                // prediction value; otherwise it is skipped.
                if (groupIndex == 0 && valueIndex == 0) {
                    if (d == null) {
                        Number associationIndex = index;
                        ((Map) pastValues.get(0)).put(associationIndex, new GraphViewModel.CgmValueWithFlags(((CgmValueEntity) ((List) groupValuesPerSession.get(0)).get(0)).value, ((CgmValueEntity) ((List) groupValuesPerSession.get(0)).get(0)).flags));
                    }
                } else {
                    // A later reading that falls in the same slot of a group replaces the earlier
                    // one, and the LinkedHashMap keeps that slot in the position where it was
                    // first inserted.
                    Number associationIndex = index;
                    ((Map) pastValues.get(groupIndex)).put(associationIndex, new GraphViewModel.CgmValueWithFlags(((CgmValueEntity) ((List) groupValuesPerSession.get(groupIndex)).get(valueIndex)).value, ((CgmValueEntity) ((List) groupValuesPerSession.get(groupIndex)).get(valueIndex)).flags));
                }
            }
        }
        List mutablePastValues = pastValues;
        // Only the last map is checked: if it is empty it is dropped, while empty maps earlier in
        // the list stay.
        Map lastValues = (Map) ListsKt.last(pastValues);
        return ListsKt.toList(lastValues.isEmpty() ? ListsKt.toList(ListsKt.dropLast(mutablePastValues)) : mutablePastValues);
    }
}
