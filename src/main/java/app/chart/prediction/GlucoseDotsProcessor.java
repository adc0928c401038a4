/*
 * Turns CGM readings into chart points and chart models for the prediction graph. collectDots
 * makes a map from DataPoint to flag list, the shape lowerCorrected and raiseCorrected expect;
 * these filter it through RangeHelper and shift values by 6. withDots passes a point list through
 * a function such as filterInRange and wraps the result in a ChartModel. Both fields are final and
 * set once in the constructor.
 */
package app.chart.prediction;

import app.chart.ChartModel;
import app.chart.DataPoint;
import app.chart.Measurable;
import app.chart.Range;
import app.graphstyle.StyleData;

import com.lanvotor.glucolytics.feature.dashboard.presentation.GraphViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GlucoseDotsProcessor {

    /**
     * Supplies both axes and the fallback style for every model withDots builds.
     */
    public final ChartModel<NumericValue, GlucoseValue> previousDots;
    public final RangeHelper helper;

    public GlucoseDotsProcessor(ChartModel<NumericValue, GlucoseValue> previousDots, RangeHelper helper) {
        Intrinsics.checkNotNullParameter(previousDots, "previousDots");
        Intrinsics.checkNotNullParameter(helper, "helper");
        this.previousDots = previousDots;
        this.helper = helper;
    }

    /**
     * The first pass keeps dots whose y lies in the closed range 40 to 300. The second rebuilds
     * each kept dot as a new DataPoint with the same x and an int-cast y. For example, y 300 is
     * kept and 300.5 is dropped.
     */
    public static final ArrayList filterInRange(GlucoseDotsProcessor processor, List dots) {
        ArrayList inRange = new ArrayList<>();
        Iterator iterator = dots.iterator();
        while (iterator.hasNext()) {
            Object dot = iterator.next();
            // Every element must be a DataPoint whose yValue is a GlucoseValue, or this cast
            // throws ClassCastException.
            double glucose = ((GlucoseValue) ((DataPoint) dot).yValue).value;
            // keep only dots between 40 and 300
            if (40.0 <= glucose && glucose <= 300.0) {
                inRange.add(dot);
            }
        }
        ArrayList result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(inRange, 10));
        for (DataPoint point : (ArrayList<DataPoint>) inRange) {
            GlucoseValue truncated = new GlucoseValue((int) ((GlucoseValue) point.yValue).value);
            Measurable x = point.xValue;
            Intrinsics.checkNotNullParameter(x, "x");
            result.add(new DataPoint(x, truncated));
        }
        return result;
    }

    /**
     * Drops entries whose cgmValue is null, then maps each remaining Integer key to a DataPoint
     * paired with that entry's flags. Larger keys give smaller x: key 0 gives 2580000, key 2 gives
     * 1980000 and key 9 gives -120000.
     */
    public static Map collectDots(Map dots) {
        LinkedHashMap withCgmValue = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) dots.entrySet()) {
            if (((GraphViewModel.CgmValueWithFlags) entry.getValue()).cgmValue != null) {
                withCgmValue.put(entry.getKey(), entry.getValue());
            }
        }
        ArrayList pairs = new ArrayList<>(withCgmValue.size());
        for (Map.Entry entry : (Set<Map.Entry>) withCgmValue.entrySet()) {
            Number cgmValue = ((GraphViewModel.CgmValueWithFlags) entry.getValue()).cgmValue;
            Pair pair;
            if (cgmValue != null) {
                // The int cast truncates toward zero, so a reading of 142.8 plots as 142.
                double doubleValue = cgmValue.doubleValue();
                // x position: index counted back in steps of 300000 ms from 2580000
                DataPoint dataPoint = new DataPoint<>(new NumericValue(2580000L - ((Number) entry.getKey()).longValue() * 300000L),
                        new GlucoseValue((int) doubleValue));
                List flags = ((GraphViewModel.CgmValueWithFlags) entry.getValue()).flags;
                pair = new Pair<>(dataPoint, flags);
            } else {
                pair = null;
            }
            pairs.add(pair);
        }
        ArrayList nonNullPairs = new ArrayList<>();
        for (Object candidate : pairs) {
            if (candidate != null) {
                nonNullPairs.add(candidate);
            }
        }
        // Empty input yields an empty map; otherwise insertion order is kept, and equal DataPoint
        // keys keep the later flags.
        return MapsKt.toMap(nonNullPairs);
    }

    /**
     * The index must be valid for cgmValuesPerIndex, or get throws IndexOutOfBoundsException. The
     * style test below uses the size of the original dots, not the transformed list.
     */
    public final ChartModel<? extends Measurable, GlucoseValue> withDots(int index, Boolean isCombined, List<Map<Integer, GraphViewModel.CgmValueWithFlags>> cgmValuesPerIndex, Function1<? super List<DataPoint<NumericValue, GlucoseValue>>, ? extends List<DataPoint<NumericValue, GlucoseValue>>> dotsFunction, List<DataPoint<NumericValue, GlucoseValue>> dots, StyleData highlightStyle) {
        Range<NumericValue> xAxis = previousDots.xAxis;
        List transformedDots = (List)dotsFunction.invoke(dots);
        StyleData chosenStyle;

        // && binds tighter than ||, so the highlight is used when isCombined is TRUE and the map
        // at index has two readings, or when that map and dots each hold exactly one entry.
        // areEqual accepts a null isCombined, which counts as not combined.
        if (Intrinsics.areEqual(isCombined, Boolean.TRUE) && cgmValuesPerIndex.get(index).size() == 2 || cgmValuesPerIndex.get(index).size() == dots.size() && cgmValuesPerIndex.get(index).size() == 1) {
            chosenStyle = highlightStyle;
        } else {
            StyleData previousStyle;
            previousStyle = this.previousDots.style;

            chosenStyle = previousStyle;
        }

        Range<GlucoseValue> yAxis = this.previousDots.yAxis;
        return new ChartModel<>(xAxis, yAxis, transformedDots, chosenStyle);
    }

    /**
     * Keeps entries that RangeHelper.isHigh accepts for their y and flags, then emits a point at
     * the same x whose y is clampToRange of the truncated y, minus 6. For example, a clamped 250
     * becomes 244.
     */
    public final ArrayList lowerCorrected(Map dots) {
        Intrinsics.checkNotNullParameter(dots, "cgmValues");
        LinkedHashMap highDots = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) dots.entrySet()) {
            if (RangeHelper.isHigh(((GlucoseValue) ((DataPoint) entry.getKey()).yValue).value, (List) entry.getValue())) {
                highDots.put(entry.getKey(), entry.getValue());
            }
        }
        ArrayList corrected = new ArrayList<>(highDots.size());
        for (Map.Entry entry : (Set<Map.Entry>) highDots.entrySet()) {
            corrected.add(new DataPoint(((DataPoint) entry.getKey()).xValue,
                    new GlucoseValue(RangeHelper.clampToRange((int) ((GlucoseValue) ((DataPoint) entry.getKey()).yValue).value, (List) entry.getValue()) - 6)));
        }
        return corrected;
    }

    /**
     * Works like lowerCorrected but selects with RangeHelper.isLow and adds 6, so a clamped 60
     * becomes 66; the LinkedHashMap keeps the input order.
     */
    public final ArrayList raiseCorrected(Map dots) {
        Intrinsics.checkNotNullParameter(dots, "cgmValues");
        LinkedHashMap lowDots = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) dots.entrySet()) {
            if (RangeHelper.isLow(((GlucoseValue) ((DataPoint) entry.getKey()).yValue).value, (List) entry.getValue())) {
                lowDots.put(entry.getKey(), entry.getValue());
            }
        }
        ArrayList corrected = new ArrayList<>(lowDots.size());
        for (Map.Entry entry : (Set<Map.Entry>) lowDots.entrySet()) {
            corrected.add(new DataPoint(((DataPoint) entry.getKey()).xValue,
                    new GlucoseValue(RangeHelper.clampToRange((int) ((GlucoseValue) ((DataPoint) entry.getKey()).yValue).value, (List) entry.getValue()) + 6)));
        }
        return corrected;
    }
}
