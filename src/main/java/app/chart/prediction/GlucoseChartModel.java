/*
 * Builds the list of chart models (axis ranges, data points and a drawing style each) for a
 * glucose chart with a current-value marker, past readings and a prediction band. The constructor
 * creates every series that depends only on the target range and the label data size: the target
 * band, the hyper and hypo lines, a dotted now line, cover rectangles, x and y labels, and min/max
 * lines. Each call to buildModelSpaces starts from these series. It adds a now marker whose colour
 * and shape follow where the current value falls, and point and triangle models for each past
 * segment, built through a lazily created GlucoseDotsProcessor. It also adds the prediction band
 * and points, placed at 300000 steps after the now position 2580000. The processor instance is
 * reused across calls, and buildModelSpaces reads its previousDots after each withDots call.
 */
package app.chart.prediction;

import ao.o_2;

import app.chart.ChartModel;
import app.chart.DataPoint;
import app.chart.Measurable;
import app.chart.NormalizedValue;
import app.graphstyle.CurveType;
import app.graphstyle.StyleData;
import app.labels.LabelContent;
import app.prediction2.TargetRangeData;
import app.strings.ContextStringProvider;

import com.lanvotor.glucolytics.feature.dashboard.presentation.GraphViewModel;

import cover.BottomCoverRange;

import d2.z_2;

import fl.e0_2;
import fl.t_2;
import fl.w_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Pair;
import rl.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KProperty;

import overlay.TopCoverRange;

import ranges.DefaultTimeRanges;
import ranges.HighRangeDefaults;
import ranges.LowRangeDefaults;
import ranges.TargetRangeSet;

public final class GlucoseChartModel {
    /**
     * Ten property references, one per named chart part, each built from this class, the property
     * name and its getter descriptor; the array is filled once, when the class loads.
     */
    public static final KProperty<Object>[] MODEL_SPACE_PROPERTIES;

    static {
        KProperty<Object>[] kPropertyArr = new KProperty[10];
        rl.ReflectionFactory factory = rl.Reflection.factory;
        kPropertyArr[0] = factory.f(new rl.v_2(GlucoseChartModel.class, "inTargetRange",
                "getInTargetRange()Lcom/lanvotor/glucolytics/core/graph/space/ModelSpace;"));
        kPropertyArr[1] = factory.f(new rl.v_2(GlucoseChartModel.class, "hyperRangeLine",
                "getHyperRangeLine()Lcom/lanvotor/glucolytics/core/graph/space/ModelSpace;"));
        kPropertyArr[2] = factory.f(new rl.v_2(GlucoseChartModel.class, "minLine",
                "getMinLine()Lcom/lanvotor/glucolytics/core/graph/space/ModelSpace;"));
        kPropertyArr[3] = factory.f(new rl.v_2(GlucoseChartModel.class, "maxLine",
                "getMaxLine()Lcom/lanvotor/glucolytics/core/graph/space/ModelSpace;"));
        kPropertyArr[4] = factory.f(new rl.v_2(GlucoseChartModel.class, "hypoRangeLine",
                "getHypoRangeLine()Lcom/lanvotor/glucolytics/core/graph/space/ModelSpace;"));
        kPropertyArr[5] = factory.f(new rl.v_2(GlucoseChartModel.class, "nowLine",
                "getNowLine()Lcom/lanvotor/glucolytics/core/graph/space/ModelSpace;"));
        kPropertyArr[6] = factory.f(new rl.v_2(GlucoseChartModel.class, "topCoverRangeRight",
                "getTopCoverRangeRight()Lcom/lanvotor/glucolytics/core/graph/space/ModelSpace;"));
        kPropertyArr[7] = factory.f(new rl.v_2(GlucoseChartModel.class, "bottomCoverRangeRight",
                "getBottomCoverRangeRight()Lcom/lanvotor/glucolytics/core/graph/space/ModelSpace;"));
        kPropertyArr[8] = factory.f(new rl.v_2(GlucoseChartModel.class, "labelXPoints",
                "getLabelXPoints()Lcom/lanvotor/glucolytics/core/graph/space/ModelSpace;"));
        kPropertyArr[9] = factory.f(new rl.v_2(GlucoseChartModel.class, "labelYPoints",
                "getLabelYPoints()Lcom/lanvotor/glucolytics/core/graph/space/ModelSpace;"));
        MODEL_SPACE_PROPERTIES = kPropertyArr;
    }

    public final BottomCoverRange bottomCoverHolder;
    /**
     * Its value is fetched with getValue only inside buildModelSpaces, when there are past values
     * to draw; under the Lazy contract the same processor instance is returned on every later
     * call.
     */
    public final Lazy chartBuilderLazy;
    /**
     * Built with an empty data list; its CURVE style and axes are handed to the
     * GlucoseDotsProcessor when that processor is first created.
     */
    public final ChartModel<NumericValue, GlucoseValue> curveSeries;
    public final HighRangeDefaults maxLineHolder;
    public final LowRangeDefaults minLineHolder;
    public final List<ChartModel<? extends Measurable, GlucoseValue>> labelSpaces;
    public final DefaultTimeRanges labelXHolder;
    public final TargetRangeSet labelYHolder;
    public final List<ChartModel<NormalizedValue, GlucoseValue>> minMaxLines;
    /**
     * Built with an empty list; buildModelSpaces reuses its axes and style for the predicted
     * points.
     */
    public final ChartModel<NumericValue, GlucoseValue> pointsSeries;
    /**
     * Built with an empty list; buildModelSpaces reuses its axes and style for the two-sided
     * prediction band.
     */
    public final ChartModel<NumericValue, GlucoseValue> predictionSeries;
    public final Lazy rangeHelperLazy;


    /**
     * Holds, in order, the target band, the hyper line, the hypo line and the dotted now line;
     * buildModelSpaces starts its result from this list.
     */
    public final List<ChartModel<? extends Measurable, GlucoseValue>> rangeLines;

    public final TargetRangeData targetRangeData;
    /**
     * Built with an empty list. Its style colour is the default colour for the now marker, and its
     * axes and style are copied for that marker.
     */
    public final ChartModel<NumericValue, GlucoseValue> inRangeSeries;

    // Step indexes 1..24 of the prediction points, five minutes apart
    static {
        HOUR_INDEXES = t_2.p1(new kotlin.ranges.IntRange(1, 24));
    }

    /**
     * buildModelSpaces zips this list with the prediction list. The zip stops at the shorter of
     * the two, so prediction entries beyond the last step index get no point.
     */
    public static final List<Integer> HOUR_INDEXES;


    /**
     * dataSize is passed only to the y-label set; every other fixed series depends on
     * targetRangeData alone.
     */
    public GlucoseChartModel(TargetRangeData targetRangeData, int dataSize) {
        Intrinsics.f(targetRangeData, "targetRangeData");
        this.targetRangeData = targetRangeData;
        this.rangeHelperLazy = z_2.w(RangeHelperFactory.INSTANCE);
        // Filled band from normalized x 0 to 0.93, with its top at upper and its bottom at lower,
        // drawn as RECT_FULL. For example, upper 180 and lower 70 give the corners (0, 180) and
        // (0.93, 70).
        List defaultInRange = dn.i_2.Y(
                new DataPoint[]{new DataPoint<>(NormalizedValue.ZERO, new GlucoseValue(targetRangeData.upper)),
                        new DataPoint<>(new NormalizedValue(0.93d), new GlucoseValue(targetRangeData.lower))});
        kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
        List hyperLine;
        // A hyper threshold above 300 gets no line at all. 300 is the top of the now line and the
        // cap that clampToRange applies. A threshold of exactly 300 still gets its line.
        if (targetRangeData.hyper > 300) {
            hyperLine = emptyList;
        } else {
            hyperLine = dn.i_2.Y(new DataPoint[]{new DataPoint<>(NormalizedValue.ZERO, new GlucoseValue(targetRangeData.hyper)),
                    new DataPoint<>(new NormalizedValue(0.93d), new GlucoseValue(targetRangeData.hyper))});
        }
        this.minLineHolder = new LowRangeDefaults();
        this.maxLineHolder = new HighRangeDefaults();
        // Horizontal line at hypo across the same 0 to 0.93 span as the band and the hyper line.
        List hypoLine = dn.i_2.Y(
                new DataPoint[]{new DataPoint<>(NormalizedValue.ZERO, new GlucoseValue(targetRangeData.hypo)),
                        new DataPoint<>(new NormalizedValue(0.93d), new GlucoseValue(targetRangeData.hypo))});
        // Vertical line from glucose 0 to 300 at x 2580000. The now marker, the now dot and the
        // origin of every prediction step use this same x position.
        List nowLine = dn.i_2.Y(
                new DataPoint[]{new DataPoint<>(new NumericValue(2580000L), new GlucoseValue(0)),
                        new DataPoint<>(new NumericValue(2580000L), new GlucoseValue(300))});
        TopCoverRange topCoverHolder = new TopCoverRange(2);
        this.bottomCoverHolder = new BottomCoverRange();
        this.labelXHolder = new DefaultTimeRanges();
        this.labelYHolder = new TargetRangeSet(targetRangeData, dataSize);
        this.inRangeSeries = new ChartModel<>(ChartConstants2.DEFAULT_RANGE, ChartConstants.glucoseRange, emptyList,
                new StyleData(CurveType.POINT_NOW, ContextStringProvider.getColor(com.roche.smartguide.predict.eu.R.color.inRange_500), 255, 2.0f));
        this.curveSeries = new ChartModel<>(ChartConstants2.DEFAULT_RANGE, ChartConstants.glucoseRange, emptyList,
                new StyleData(CurveType.CURVE, ContextStringProvider.getColor(com.roche.smartguide.predict.eu.R.color.charcoal), 255, 8.0f));
        // The lambda runs only on the first getValue. By then curveSeries is assigned, and the
        // lambda also forces the rangeHelperLazy value.
        this.chartBuilderLazy = z_2.w(() -> new GlucoseDotsProcessor(this.curveSeries,
                (RangeHelper) this.rangeHelperLazy.getValue()));
        this.predictionSeries = new ChartModel<>(ChartConstants2.DEFAULT_RANGE, ChartConstants.glucoseRange, emptyList,
                new StyleData(CurveType.PREDICTION_LINE, ContextStringProvider.getColor(com.roche.smartguide.predict.eu.R.color.grayMedium), 255, 4.84f));
        this.pointsSeries = new ChartModel<>(ChartConstants2.DEFAULT_RANGE, ChartConstants.glucoseRange, emptyList, new StyleData(CurveType.POINTS,
                ContextStringProvider.getColor(com.roche.smartguide.predict.eu.R.color.charcoal), 255, 2.2f));
        this.rangeLines = (List) dn.i_2.Y(
                new ChartModel[]{new ChartModel<>(ChartConstants.typeRange, ChartConstants.glucoseRange, defaultInRange,
                        new StyleData(CurveType.RECT_FULL, ContextStringProvider.getColor(com.roche.smartguide.predict.eu.R.color.inRange_100), 255, 0.0f)),
                        new ChartModel<>(ChartConstants.typeRange, ChartConstants.glucoseRange, hyperLine,
                                new StyleData(CurveType.LINE, ContextStringProvider.getColor(com.roche.smartguide.predict.eu.R.color.veryHigh_100), 255, 4.0f)),
                        new ChartModel<>(ChartConstants.typeRange, ChartConstants.glucoseRange, hypoLine,
                                new StyleData(CurveType.LINE, ContextStringProvider.getColor(com.roche.smartguide.predict.eu.R.color.veryLow_100), 255, 4.0f)),
                        new ChartModel<>(ChartConstants2.DEFAULT_RANGE, ChartConstants.glucoseRange, nowLine,
                                new StyleData(CurveType.DOTTED_LINE, TimeMillis.nowLineColor, 255, 3.0f))});
        // Holds, in order, the top cover, the bottom cover, the x labels and the y labels. The two
        // cover rectangles take their point lists straight from the cover holders.
        ChartModel[] chartModelArr = new ChartModel[4];
        chartModelArr[0] = new ChartModel<>(ChartConstants2.DEFAULT_RANGE, ChartConstants.glucoseRange, (List) topCoverHolder.points,
                new StyleData(CurveType.RECT, -1, 255, 0.0f));
        chartModelArr[1] = new ChartModel<>(ChartConstants2.DEFAULT_RANGE, ChartConstants.glucoseRange, this.bottomCoverHolder.points,
                new StyleData(CurveType.RECT, -1, 255, 0.0f));
        chartModelArr[2] = new ChartModel<>(ChartConstants2.DEFAULT_RANGE, ChartConstants.glucoseRange, this.labelXHolder.timeRanges,
                new StyleData(CurveType.LABELS_X, DefaultTimeRanges.labelColor, 255, 10.0f));
        // Each y label becomes a point at its normalized position, with its value cast to int,
        // which truncates: 180.6 becomes 180.
        ArrayList labels = o_2.v(this.labelYHolder.ranges);
        ArrayList labelPoints = new ArrayList<>(fl.n_2.F0(labels, 10));
        for (LabelContent label : (ArrayList<LabelContent>) labels) {
            labelPoints.add(new DataPoint(label.normalizedValueData, new GlucoseValue((int) label.value)));
        }
        chartModelArr[3] = new ChartModel<>(ChartConstants.typeRange, ChartConstants.glucoseRange, labelPoints,
                new StyleData(CurveType.LABELS_Y, ContextStringProvider.getColor(com.roche.smartguide.predict.eu.R.color.grayMedium), 255, 10.0f));
        this.labelSpaces = (List) dn.i_2.Y(chartModelArr);
        // Two lines in the shared lineColor, drawn from the low and the high default ranges.
        this.minMaxLines = (List) dn.i_2.Y(new ChartModel[]{
                new ChartModel<>(ChartConstants.typeRange, ChartConstants.glucoseRange, this.minLineHolder.ranges,
                        new StyleData(CurveType.LINE, TimeMillis.lineColor, 255, 2.0f)),
                new ChartModel<>(ChartConstants.typeRange, ChartConstants.glucoseRange, this.maxLineHolder.ranges,
                        new StyleData(CurveType.LINE, TimeMillis.lineColor, 255, 2.0f))});
    }

    /**
     * Combines the fixed series with models built from this call's inputs. pastCgmValues is a list
     * of maps, one map per segment of readings. prediction is a list of Triples: the first
     * component gives the point at each step, and the second and third give the two ends of the
     * band.
     */
    public final ArrayList buildModelSpaces(GraphViewModel.CgmValueWithFlags nowValue, List pastCgmValues,
                                            List prediction) {
        Intrinsics.f(nowValue, "nowValue");
        Intrinsics.f(pastCgmValues, "pastCgmValues");
        Intrinsics.f(prediction, "prediction");
        // A null cgmValue skips the now marker. It also counts as 0 for the now dot below.
        Double value = nowValue.cgmValue;
        Integer now = value != null ? v4.a_2.W(value) : null;
        List flags = nowValue.flags;
        List result = this.rangeLines;
        if (now != null) {
            int nowInt = now;
            TargetRangeData range = this.targetRangeData;
            int color;
            // The branches are tested in order, so shared edges go to the earlier branch. With
            // upper 180, lower 70, hyper 250 and hypo 54: 180 is in range, 181 and 250 are high,
            // 251 is very high up to 400, 60 is low, 54 is also low, and 30 is very low. A value
            // of 401 falls through to the in-range colour.
            if (nowInt <= range.upper && range.lower <= nowInt) {
                color = this.inRangeSeries.style.color;
            } else if (nowInt <= range.hyper && range.upper <= nowInt) {
                color = ContextStringProvider.getColor(com.roche.smartguide.predict.eu.R.color.high_500);
            } else if (nowInt <= range.lower && range.hypo <= nowInt) {
                color = ContextStringProvider.getColor(com.roche.smartguide.predict.eu.R.color.low_500);
            } else if (range.hyper <= nowInt && nowInt < 401) {
                color = ContextStringProvider.getColor(com.roche.smartguide.predict.eu.R.color.veryHigh_500);
            } else if (nowInt == 0) {
                // These are the same two flag tests that RangeHelper.isHigh and isLow use, and the
                // high test comes first.
                if (dn.i_2.s(flags)) {
                    color = ContextStringProvider.getColor(com.roche.smartguide.predict.eu.R.color.veryHigh_500);
                } else if (dn.i_2.t(flags)) {
                    color = ContextStringProvider.getColor(com.roche.smartguide.predict.eu.R.color.veryLow_700);
                } else {
                    color = this.inRangeSeries.style.color;
                }
            } else if (nowInt >= 0 && nowInt <= range.hypo) {
                color = ContextStringProvider.getColor(com.roche.smartguide.predict.eu.R.color.veryLow_700);
            } else {
                color = this.inRangeSeries.style.color;
            }
            CurveType shape;
            // Uses the same thresholds as clampToRange. Over 300 or the high flag gives the upward
            // triangle, under 40 or the low flag gives the downward triangle, and anything else
            // gives a point.
            if (nowInt <= 300 && !dn.i_2.s(flags)) {
                if (nowInt >= 40 && !dn.i_2.t(flags)) {
                    shape = CurveType.POINT_NOW;
                } else {
                    shape = CurveType.TRIANGLE_NOW_DOWN;
                }
            } else {
                shape = CurveType.TRIANGLE_NOW_UP;
            }
            // The y value is the clamped value minus the shape's offset. For example, 350 with no
            // flags clamps to 300 and then takes the TRIANGLE_NOW_UP offset; 25 clamps to 0.
            DataPoint nowPoint = new DataPoint<>(new NumericValue(2580000L),
                    new GlucoseValue(RangeHelper.clampToRange(nowInt, flags) - markerOffset(shape)));
            List nowPoints = dn.i_2.X(nowPoint);
            StyleData nowStyle = StyleData.copy(this.inRangeSeries.style, shape, color, 255, 8);
            result = t_2.e1(result, new ChartModel<>(this.inRangeSeries.xAxis, this.inRangeSeries.yAxis, nowPoints, nowStyle));
        }
        // An empty list adds no past models and no high or low markers.
        if (!pastCgmValues.isEmpty()) {
            GlucoseDotsProcessor chartBuilder = (GlucoseDotsProcessor) this.chartBuilderLazy.getValue();
            ArrayList pastModels = new ArrayList<>();
            // The cast truncates, so 120.9 becomes 120. A null value becomes 0, which clamps to 0
            // and so adds no now dot.
            int nowRaw = value != null ? (int) value.doubleValue() : 0;
            int clamped = RangeHelper.clampToRange(nowRaw, flags);
            Map nowDots;
            // Only a now value from 40 up to but not including 300, with neither flag, becomes a
            // dot. 0 and 300 are the results clampToRange returns for flagged or out-of-bounds
            // values, so a raw 300 is excluded too.
            if (clamped != 0 && clamped != 300) {
                DataPoint dataPoint = new DataPoint<>(new NumericValue(2580000L), new GlucoseValue(nowRaw));
                nowDots = v4.a_2.P(new Pair<>(dataPoint, flags));
            } else {
                nowDots = w_2.d;
            }
            Map firstDots = GlucoseDotsProcessor.collectDots((Map) pastCgmValues.get(0));
            // The now dot goes in first, then the first segment's dots. If a key is already
            // present, the segment's value replaces it, but the entry keeps its first position,
            // because LinkedHashMap does not reorder a key that is put again.
            LinkedHashMap mergedDots = new LinkedHashMap<>(nowDots);
            mergedDots.putAll(firstDots);
            LinkedHashMap allDots = e0_2.k0(mergedDots);
            // An empty first segment adds no model for index 0. Index 0 is the only withDots call
            // that passes null for the marked argument; later segments pass true or false.
            if (!((Map) pastCgmValues.get(0)).isEmpty()) {
                DotsFunctionPrimary dotsFunctionValuesInRange = new DotsFunctionPrimary(1, chartBuilder,
                        GlucoseDotsProcessor.class, "valuesInRange",
                        "valuesInRange(Ljava/util/List;)Ljava/util/List;", 0);
                // The x values are the allDots keys, in the map's iteration order.
                List xValues = t_2.p1(allDots.keySet());
                pastModels.add(chartBuilder.withDots(0, null, pastCgmValues, dotsFunctionValuesInRange, xValues,
                        new StyleData(CurveType.POINTS, ContextStringProvider.getColor(com.roche.smartguide.predict.eu.R.color.charcoal), 255, 3.0f)));
            }
            int length = pastCgmValues.size();
            int index = 1;
            ChartModel curve;
            // previousDots is read again at the top of every pass, including the final pass that
            // exits. Each segment, and the closing high/low markers, therefore use the value
            // current after the latest withDots call.
            while (true) {
                curve = chartBuilder.previousDots;
                if (index >= length) {
                    break;
                }
                Map segment = (Map) pastCgmValues.get(index);
                // Segments from index 1 on must not be empty, because their first value is read
                // without a check.
                GraphViewModel.CgmValueWithFlags firstValue =
                        (GraphViewModel.CgmValueWithFlags) t_2.p1(segment.values()).get(0);
                Number segmentValue = firstValue.cgmValue;
                boolean marked;
                // Only the segment's first value decides the marking, and high is tested before
                // low.
                if (segmentValue != null && RangeHelper.isHigh(segmentValue.doubleValue(), firstValue.flags)) {
                    StyleData clonedStyle = StyleData.copy(curve.style, CurveType.TRIANGLE_UP,
                            ContextStringProvider.getColor(com.roche.smartguide.predict.eu.R.color.veryHigh_500), 0, 12);
                    ArrayList extraPoints = chartBuilder.lowerCorrected(GlucoseDotsProcessor.collectDots(segment));
                    // A segment with more than one value keeps the curve style, so only a lone
                    // reading gets the triangle style. marked is still true in both cases.
                    if (segment.size() != 1) {
                        clonedStyle = curve.style;
                    }
                    pastModels.add(new ChartModel(curve.xAxis, curve.yAxis, extraPoints, clonedStyle));
                    marked = true;
                } else if (segmentValue != null && RangeHelper.isLow(segmentValue.doubleValue(), firstValue.flags)) {
                    StyleData clonedStyle2 = StyleData.copy(curve.style, CurveType.TRIANGLE_DOWN,
                            ContextStringProvider.getColor(com.roche.smartguide.predict.eu.R.color.veryLow_700), 0, 12);
                    ArrayList extraPoints2 = chartBuilder.raiseCorrected(GlucoseDotsProcessor.collectDots(segment));
                    if (segment.size() != 1) {
                        clonedStyle2 = curve.style;
                    }
                    pastModels.add(new ChartModel(curve.xAxis, curve.yAxis, extraPoints2, clonedStyle2));
                    marked = true;
                } else {
                    marked = false;
                }
                DotsFunctionSecondary dotsFunctionSecondaryValuesInRange = new DotsFunctionSecondary(1, chartBuilder,
                        GlucoseDotsProcessor.class, "valuesInRange",
                        "valuesInRange(Ljava/util/List;)Ljava/util/List;", 0);
                List segmentXValues = t_2.p1(GlucoseDotsProcessor.collectDots(segment).keySet());
                pastModels.add(chartBuilder.withDots(index, marked, pastCgmValues, dotsFunctionSecondaryValuesInRange, segmentXValues,
                        new StyleData(CurveType.POINTS, ContextStringProvider.getColor(com.roche.smartguide.predict.eu.R.color.charcoal), 255, 3.0f)));
                // Each segment's dots are merged into allDots after its model is added. The
                // closing markers therefore cover every segment from index 1 on, plus whatever
                // allDots started with.
                allDots.putAll(GlucoseDotsProcessor.collectDots(segment));
                index++;
            }
            // Runs once, over all the collected dots, after the loop. Here curve is the
            // previousDots value read on the pass that exited.
            ArrayList highPoints = chartBuilder.lowerCorrected(allDots);
            StyleData highStyle = StyleData.copy(curve.style, CurveType.TRIANGLE_UP,
                    ContextStringProvider.getColor(com.roche.smartguide.predict.eu.R.color.veryHigh_500), 0, 12);
            ChartModel highMarkers = new ChartModel<>(curve.xAxis, curve.yAxis, highPoints, highStyle);
            ArrayList lowPoints = chartBuilder.raiseCorrected(allDots);
            StyleData lowStyle = StyleData.copy(curve.style, CurveType.TRIANGLE_DOWN,
                    ContextStringProvider.getColor(com.roche.smartguide.predict.eu.R.color.veryLow_700), 0, 12);
            ChartModel lowMarkers = new ChartModel<>(curve.xAxis, curve.yAxis, lowPoints, lowStyle);
            result = t_2.e1(t_2.e1(t_2.d1(result, pastModels), highMarkers), lowMarkers);
        }
        int size = prediction.size();
        ArrayList bounds = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            kotlin.Triple item = (kotlin.Triple) prediction.get(i);
            // Entry i sits i + 1 steps after now: i 0 gives 2880000, and i 23 gives 9780000,
            // inside DEFAULT_RANGE's upper bound of 10590000. Unlike the point zip below, this
            // loop has no cap on the number of steps.
            long time = (i + 1) * 300000L + 2580000L;
            Object[] pair = new Object[2];
            // The second and third components are cast to int, which truncates. Each entry adds a
            // two-point pair at the same x.
            pair[0] = new DataPoint<>(new NumericValue(time), new GlucoseValue((int) ((Number) item.getSecond()).doubleValue()));
            pair[1] = new DataPoint<>(new NumericValue(time), new GlucoseValue((int) ((Number) item.getThird()).doubleValue()));
            bounds.add(dn.i_2.Y(pair));
        }
        ArrayList predictionBand = fl.n_2.G0(bounds);
        List predictionModels = dn.i_2.X(new ChartModel<>(this.predictionSeries.xAxis, this.predictionSeries.yAxis,
                predictionBand, this.predictionSeries.style));
        Iterator predictionIterator = prediction.iterator();
        Iterable steps = HOUR_INDEXES;
        Iterator stepIterator = steps.iterator();
        ArrayList predictionPoints = new ArrayList<>(Math.min(fl.n_2.F0(prediction, 10), fl.n_2.F0(steps, 10)));
        while (predictionIterator.hasNext() && stepIterator.hasNext()) {
            kotlin.Triple item = (kotlin.Triple) predictionIterator.next();
            int step = ((Number) stepIterator.next()).intValue();
            // Step 1 gives 2880000, the same x as band entry 0, so points and band line up step by
            // step. The first component is converted with intValue.
            predictionPoints.add(new DataPoint(new NumericValue(step * 300000L + 2580000L),
                    new GlucoseValue(((Number) item.getFirst()).intValue())));
        }
        // Builds a new list each call from the prediction band and points, result, the label
        // spaces and the min/max lines.
        ArrayList withPoints = t_2.d1(t_2.e1(predictionModels, new ChartModel<>(this.pointsSeries.xAxis,
                this.pointsSeries.yAxis, predictionPoints, this.pointsSeries.style)), result);
        ArrayList withLabels = t_2.d1(this.labelSpaces, withPoints);
        return t_2.d1(this.minMaxLines, withLabels);
    }

    // Vertical shift of the current value marker, depending on its shape
    private static int markerOffset(CurveType shape) {
        // Chooses the offset by enum ordinal: ordinal 7 gives 6, ordinal 8 gives -15, and every
        // other ordinal gives 0. Reordering the CurveType constants would move these offsets to
        // other shapes. The caller subtracts the result, so 6 lowers the marker's value by 6 and
        // -15 raises it by 15.
        int ordinal = shape.ordinal();
        return ordinal != 7 ? ordinal != 8 ? 0 : -15 : 6;
    }
}
