/*
 * Contract every chart spec fulfils, plus shared defaults that implementations delegate to. Time
 * flows in two steps: buildGraphHours widens the detection period by the spec's Offset into a
 * GraphHours window, then buildHourLabels narrows that window by the spec's Hours and picks four
 * evenly spaced hour labels. buildLineLabels turns the max value, both range bounds and zero into
 * labelled lines keyed by value.
 */
package app.graph2;

import com.roche.smartguide.predict.eu.R;

import kotlin.Pair;

import fl.e0_2;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;

import app.time.TimeFormatters;
import app.util.ChartUtils;

import rl.Intrinsics;

public interface GraphSpec {

    Offset getOffset();

    int getMaxValue();

    List<String> getLabels();

    Hours getHours();

    int getHourCount();

    Map<Integer, LineAndLabelData> getLineLabels();

    int getTarget();

    DetectionTime getDetectionTime();

    Pair<Integer, Integer> getRange();

    GraphHours getGraphHours();

    List<GraphMask> getMasks();

    /** The interface's companion (its Kotlin name): the defaults below. */
    GraphDefaults Companion = GraphDefaults.Companion;

    final class GraphDefaults {

        /** The companion instance that Kotlin-style callers go through (`GraphDefaults.Companion.defaultOffset()`). */
        public static final GraphDefaults Companion = new GraphDefaults();

        public static Hours defaultHours() {
            // Moves the label window one hour later at the start and one hour earlier at the end,
            // inside the Offset-widened window.
            return new Hours(1L, -1L);
        }

        public static Offset defaultOffset() {
            // Widens the detection period by two hours on each side, so a period from 08:00 to
            // 12:00 gives a window from 06:00 to 14:00.
            return new Offset(-2, 2);
        }

        public static Map<Integer, LineAndLabelData> buildLineLabels(GraphSpec spec) {
            Pair[] pairArr = new Pair[4];

            int maxValData = spec.getMaxValue();
            LineAndLabelData maxValLabel = new LineAndLabelData(
                    ChartUtils.formatHourLabel(spec.getMaxValue(), spec.getTarget())
            );
            pairArr[0] = new Pair(maxValData, maxValLabel);

            // Each range bound is read twice: once as the boxed map key and once as an int for its
            // label text. A null range throws here.
            Object firstRangeVal = spec.getRange().getFirst();
            LineAndLabelData firstRangeLabel = new LineAndLabelData(
                    ChartUtils.formatHourLabel(
                            ((Number) spec.getRange().getFirst()).intValue(),
                            spec.getTarget()
                    )
            );
            pairArr[1] = new Pair(firstRangeVal, firstRangeLabel);

            Object secondRangeVal = spec.getRange().getSecond();
            LineAndLabelData secondRangeLabel = new LineAndLabelData(
                    ChartUtils.formatHourLabel(
                            ((Number) spec.getRange().getSecond()).intValue(),
                            spec.getTarget()
                    )
            );
            pairArr[2] = new Pair(secondRangeVal, secondRangeLabel);

            Integer zero = 0;
            // The zero baseline gets a fixed "0" text instead of a formatted label, styled like
            // the one-argument LineAndLabelData constructor.
            LineAndLabelData zeroLabel = new LineAndLabelData("0", R.color.silverMedium, 4.0f);
            pairArr[3] = new Pair(zero, zeroLabel);

            return e0_2.f0(pairArr);
        }

        public static GraphHours buildGraphHours(GraphSpec spec) {
            String startTimeRaw = spec.getDetectionTime().periodStart;
            DateTimeFormatter timeFormatter = TimeFormatters.timeFormatter;
            LocalTime startTime = LocalTime.parse(startTimeRaw, timeFormatter);
            LocalTime endTime = LocalTime.parse(spec.getDetectionTime().periodEnd, timeFormatter);

            // LocalTime arithmetic wraps at midnight, so 23:00 plus two hours gives 01:00. The end
            // time is formatted with alternateTimeFormatter, unlike the start time.
            String startFormatted = startTime.plusHours(spec.getOffset().start).format(timeFormatter);
            String endFormatted = endTime.plusHours(spec.getOffset().end).format(TimeFormatters.alternateTimeFormatter);

            Intrinsics.checkNotNull(startFormatted);
            Intrinsics.checkNotNull(endFormatted);
            return new GraphHours(startFormatted, endFormatted);
        }

        public static List<String> buildHourLabels(GraphSpec spec) {
            GraphHours graphHours = spec.getGraphHours();

            String startRaw = graphHours.graphStart;
            DateTimeFormatter timeFormatter = TimeFormatters.timeFormatter;
            LocalTime startTime = LocalTime.parse(startRaw, timeFormatter);
            startTime = startTime.plusHours(spec.getHours().start);

            LocalTime endTime = LocalTime.parse(graphHours.graphEnd, timeFormatter);
            endTime = endTime.plusHours(spec.getHours().end);

            long step;
            // Only whole hours count, and integer division truncates. Labels running from 07:00 to
            // 13:00 give step (13 - 7) / 3 = 2, so the labels read 07, 09, 11 and 13.
            if (endTime.getHour() > startTime.getHour()) {
                step = (endTime.getHour() - startTime.getHour()) / 3;
            } else {
                // the span wraps past midnight
                int hoursUntilMidnight = LocalTime.MAX.getHour() + 1 - startTime.getHour();
                // Equal start and end hours also land here and count as a full day. From 22:00 to
                // 03:00, hoursUntilMidnight = 23 + 1 - 22 = 2 and step = (3 + 2) / 3 = 1, giving
                // 22, 23, 02 and 03.
                step = (endTime.getHour() + hoursUntilMidnight) / 3;
            }

            return ChartUtils.asList(
                    new String[]{
                            startTime.format(timeFormatter),
                            startTime.plusHours(step).format(timeFormatter),
                            endTime.plusHours(-step).format(timeFormatter),
                            endTime.format(timeFormatter)
                    }
            );
        }
    }
}
