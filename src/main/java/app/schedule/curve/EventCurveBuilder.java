/*
 * Turns a day's readings and its scheduled events into chart models cut at event boundaries.
 * buildCurveData walks each date, looks up that date's events, converts each event's ISO zoned
 * start and end to clock text in the target zone with formatForDisplay, and asks buildCurveList
 * for charts over each time window. The windows are the gaps before, between and after events, in
 * the charcoal default color, and each event's own window, in the brand color. buildCurveList
 * keeps the readings inside a window and plots them as millisecond offsets from the graph start
 * against shifted values.
 */
package app.schedule.curve;

import androidx.emoji2.text.m_2;

import app.chart.ChartModel;
import app.chart.DataPoint;
import app.chart.Range;
import app.defaults.ChartDefaults;
import app.graph.CurveInput;
import app.graph.CurveModelSpace;
import app.graph.NumericValue;
import app.graph2.GraphHours;
import app.graphstyle.CurveType;
import app.graphstyle.StyleData;
import app.patterns.presentation.DateTimeFormatters;

import timeformat.TimeFormats;

import helpers.CoroutineBuildersKt;

import kotlin.Pair;

import collections.Iterables;
import collections.MutableCollections;
import collections.ListsKt;
import kotlin.collections.EmptyList;

import kotlin.collections.builders.ListBuilder;

import cgm.CgmReading;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.chrono.ChronoZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import async.ViewFinder;

import pattern.DateEventData;
import pattern.PeriodSchedule;

import app.logging.AppLogger;

import intrinsics.Intrinsics;

public final class EventCurveBuilder {

    /**
     * Start and end of a window as clock text; buildCurveList combines the start with the date and
     * parses the end with hoursFormatter.
     */
    public static final class EventInterval {
        public final String eventStart;
        public final String eventEnd;

        public EventInterval(String eventStart, String eventEnd) {
            this.eventStart = eventStart;
            this.eventEnd = eventEnd;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof EventInterval)) return false;
            EventInterval that = (EventInterval) other;
            return Intrinsics.areEqual(this.eventStart, that.eventStart) &&
                    Intrinsics.areEqual(this.eventEnd, that.eventEnd);
        }

        @Override
        public int hashCode() {
            return this.eventStart.hashCode() * 31 + this.eventEnd.hashCode();
        }

        @Override
        public String toString() {
            return "EventInterval(eventStart=" + this.eventStart + ", eventEnd=" + this.eventEnd + ")";
        }
    }

    /**
     * Window bounds are clock text taken on the grouped date at tz; readings outside them are
     * dropped and the rest are plotted against the graph start.
     */
    public static ListBuilder buildCurveList(
            long epochDays,
            GraphHours graphHours,
            EventInterval eventInterval,
            Pair<? extends LocalDate, ? extends List<? extends List<CgmReading>>> groupedReadings,
            ZoneId tz,
            int curveColor) {
        ListBuilder curveList = new ListBuilder();

        // One chart is built for each reading list that m_2.c returns for the grouped readings,
        // and every chart in one call shares the same window.
        List<List<CgmReading>> readingsForDay = m_2.c(groupedReadings.getSecond());
        List<ChartModel<CurveModelSpace, NumericValue>> curves = new ArrayList<>(Iterables.collectionSizeOrDefault(readingsForDay, 10));

        for (List<CgmReading> singleDayReadings : readingsForDay) {
            // The x axis runs from 0 to epochDays, on the same scale as the millisecond offsets
            // from graph start computed below.
            Range<CurveModelSpace, CurveModelSpace> timeRange = new Range<>(new CurveModelSpace(0L), new CurveModelSpace(epochDays));
            // Fixed value axis of 0 to 470; since points are plotted at the reading plus 40, a
            // reading of 430 reaches the top.
            Range<NumericValue, NumericValue> valueRange = new Range<>(new NumericValue(0), new NumericValue(470));

            LocalDate date = groupedReadings.getFirst();
            // A missing graph start falls back to midnight of the grouped date.
            String graphStartStr = graphHours.graphStart != null ? graphHours.graphStart : "00:00";

            // The origin is truncated to the whole hour, so a graph start of 06:45 measures
            // offsets from 06:00.
            ZonedDateTime graphStart = ViewFinder.combine(date, graphStartStr)
                    .truncatedTo(ChronoUnit.HOURS)
                    .atZone(tz);

            // Window start keeps its minutes; any date part lost in formatForDisplay is replaced
            // by the grouped date.
            ZonedDateTime eventStart = ViewFinder.combine(date, eventInterval.eventStart)
                    .truncatedTo(ChronoUnit.MINUTES)
                    .atZone(tz);

            String endTimeStr = eventInterval.eventEnd;
            Intrinsics.checkNotNullParameter(endTimeStr, "endHours");
            LocalTime localTime = LocalTime.parse(endTimeStr, TimeFormats.hoursFormatter);

            // An end of 00:00 is read as hour 24 so the window runs to the next midnight; read as
            // hour 0 it would end at this date's own midnight, before the window start.
            int hour = localTime.getHour() == 0 ? 24 : localTime.getHour();
            int minute = localTime.getMinute();

            // Built by adding hours to the start of the day rather than setting the time, which is
            // what lets hour 24 roll over to the following date.
            ZonedDateTime rawEnd = date.atStartOfDay()
                    .plusHours(hour)
                    .plusMinutes(minute)
                    .truncatedTo(ChronoUnit.MINUTES)
                    .atZone(tz);

            List<CgmReading> filteredReadings = new ArrayList<>();
            for (Object element : singleDayReadings) {
                CgmReading reading = (CgmReading) element;
                // Both bounds are inclusive, so a reading exactly at a boundary time appears in
                // both adjacent windows, such as an event chart and the gap chart after it.
                if (reading.time.compareTo((ChronoZonedDateTime<?>) eventStart) >= 0 &&
                        reading.time.compareTo((ChronoZonedDateTime<?>) rawEnd) <= 0) {
                    filteredReadings.add(reading);
                }
            }

            List<DataPoint> dataPoints = new ArrayList<>(Iterables.collectionSizeOrDefault(filteredReadings, 10));
            int index = 0;
            for (Object element : filteredReadings) {
                int i = index + 1;
                // Guards the running index against int overflow; it only turns negative after more
                // than Integer.MAX_VALUE elements.
                if (index < 0) {
                    CoroutineBuildersKt.throwIndexOverflow();
                    throw null;
                }
                CgmReading reading = (CgmReading) element;
                // The x value is milliseconds from the hour-truncated graph start: a reading at
                // 07:30 with the graph starting at 06:00 gives 5,400,000, and a reading earlier
                // than the origin gives a negative value.
                long millis = ChronoUnit.MILLIS.between(graphStart, reading.time);
                // The int cast applies to the reading value before 40 is added, so a reading of
                // 110 is plotted at 150.
                dataPoints.add(new DataPoint(
                        new CurveModelSpace(millis),
                        new NumericValue((int) reading.value + 40)
                ));
                index = i;
            }

            // Only curveColor differs between callers; the curve type, the 255 argument and the
            // 6.0 width are the same for every chart.
            StyleData style = new StyleData(CurveType.CURVE, curveColor, 255, 6.0f);
            curves.add(new ChartModel<>(timeRange, valueRange, dataPoints, style));
        }

        curveList.addAll(curves);
        return CoroutineBuildersKt.build(curveList);
    }

    /**
     * Builds a curve list using default chart settings.
     *
     * @param epochDays maximum time component in milliseconds
     * @param graphHours graph boundary hours
     * @param eventInterval start and end time of event
     * @param groupedReadings readings grouped by date
     * @param tz target time zone
     * @return list of chart models representing the curves
     */
    public static ListBuilder buildCurveListDefault(
            EventCurveBuilder builder,
            long epochDays,
            GraphHours graphHours,
            EventInterval eventInterval,
            Pair<? extends LocalDate, ? extends List<? extends List<CgmReading>>> groupedReadings,
            ZoneId tz) {
        // Gap windows around events use this charcoal default, while event windows call
        // buildCurveList with the brand color instead.
        int curveColor = ChartDefaults.charcoalColor;
        return buildCurveList(epochDays, graphHours, eventInterval, groupedReadings, tz, curveColor);
    }

    /**
     * Formats a time string for display in the target time zone.
     */
    public static String formatForDisplay(String time, ZoneId timeZone) {
        // The input must be an ISO zoned date-time; ZonedDateTime.parse throws
        // DateTimeParseException otherwise.
        ZonedDateTime parsedTime = ZonedDateTime.parse(time, DateTimeFormatters.isoZonedFormatter);
        ZonedDateTime sourceTime = parsedTime;
        // Converts to the same instant in timeZone, then keeps only hour and minute, so the date
        // part is dropped and callers pair the text with the grouped date.
        ZonedDateTime displayTime = sourceTime.withZoneSameInstant(timeZone);
        return displayTime.format(DateTimeFormatters.hourMinuteFormatter);
    }

    /**
     * Builds curve data for each date based on event periods and schedules.
     *
     * @param input contains grouped readings and event information
     * @param graphHours the graph boundary hours
     * @param period the schedule period
     * @param epochDays maximum time in milliseconds
     * @param targetTimezone timezone for formatting times
     * @return list containing chart data for each date
     */
    public ArrayList<CurveData> buildCurveData(
            CurveInput input,
            GraphHours graphHours,
            PeriodSchedule period,
            long epochDays,
            ZoneId targetTimezone,
            int pairColor) {
        Intrinsics.checkNotNullParameter(period, "period");

        ArrayList<CurveData> result = new ArrayList<>();
        // Each pair is a date with its reading lists; charts for a date are appended to result in
        // three groups: gap charts, event charts, then the single-event tail.
        for (Pair<LocalDate, List<List<CgmReading>>> groupedPair : input.pairs) {
            LocalDate currentDate = (LocalDate) groupedPair.getFirst();
            // A date absent from eventsByDate is handled like a date with no events.
            List<DateEventData> dateEvents = input.eventsByDate.get(currentDate);
            if (dateEvents == null) {
                dateEvents = EmptyList.INSTANCE;
            }

            // Skip if no events for this date
            if (dateEvents.isEmpty()) {
                // Such a date contributes nothing to result, not even charts of its readings.
                AppLogger.INSTANCE.debug("events list is empty");
                MutableCollections.addAllTo(EmptyList.INSTANCE, result);
                continue;
            }

            // Collects the charcoal gap charts for this date in the order the branches below add
            // them.
            ArrayList<ChartModel<CurveModelSpace, NumericValue>> allCharts = new ArrayList<>();

            // Add charts for each event interval
            for (int i = 0; i < dateEvents.size(); i++) {
                DateEventData currentEvent = dateEvents.get(i);
                String eventEnd = formatForDisplay(currentEvent.end, targetTimezone);

                AbstractList<ChartModel<CurveModelSpace, NumericValue>> rangeCurves;

                // The first event adds the gap from graph start to its start and, when a second
                // event exists, the gap to that event; with three events the order in allCharts is
                // first-to-second gap, before-first gap, second-to-third gap, then
                // third-to-graph-end gap.
                if (i == 0) {
                    // First event: show before and after
                    String graphStart = graphHours.graphStart != null ? graphHours.graphStart : "00:00";
                    String eventStart = formatForDisplay(currentEvent.start, targetTimezone);

                    ListBuilder<ChartModel<CurveModelSpace, NumericValue>> beforeCurves = buildCurveListDefault(
                            this, epochDays, graphHours,
                            new EventInterval(graphStart, eventStart),
                            groupedPair, targetTimezone);

                    AbstractList<ChartModel<CurveModelSpace, NumericValue>> afterCurves;
                    // With a single event the after-gap is left empty here, because the last-event
                    // branch is never reached for index 0; the tail from its end is added further
                    // down.
                    if (dateEvents.size() > 1) {
                        Intrinsics.checkNotNull(eventEnd);
                        String nextEventStart = formatForDisplay(dateEvents.get(i + 1).start, targetTimezone);

                        afterCurves = buildCurveListDefault(
                                this, epochDays, graphHours,
                                new EventInterval(eventEnd, nextEventStart),
                                groupedPair, targetTimezone);
                    } else {
                        afterCurves = new ArrayList<>();
                    }

                    // plus places the after-gap charts ahead of the before-gap charts in the
                    // combined list.
                    rangeCurves = ListsKt.plus(afterCurves, beforeCurves);
                } else if (i == dateEvents.size() - 1) {
                    // Last event: show after until graph end
                    Intrinsics.checkNotNull(eventEnd);
                    // A missing graph end falls back to 24:00 as the window end.
                    String graphEnd = graphHours.graphEnd != null ? graphHours.graphEnd : "24:00";

                    rangeCurves = buildCurveListDefault(
                            this, epochDays, graphHours,
                            new EventInterval(eventEnd, graphEnd),
                            groupedPair, targetTimezone);
                } else {
                    // Middle event
                    Intrinsics.checkNotNull(eventEnd);
                    // i is below the last index here, so the next event always exists.
                    String nextEventStart = formatForDisplay(dateEvents.get(i + 1).start, targetTimezone);

                    rangeCurves = buildCurveListDefault(
                            this, epochDays, graphHours,
                            new EventInterval(eventEnd, nextEventStart),
                            groupedPair, targetTimezone);
                }

                MutableCollections.addAllTo(rangeCurves, allCharts);
            }

            // Convert charts to CurveData and add to result
            ArrayList<CurveData> rangeData = new ArrayList<>(
                    Iterables.collectionSizeOrDefault(allCharts, 10));
            // Each gap chart is tagged with the current date before going into result.
            for (ChartModel<CurveModelSpace, NumericValue> chart : allCharts) {
                rangeData.add(new CurveData(currentDate, chart));
            }
            MutableCollections.addAllTo(rangeData, result);

            // Add charts covering each event's own interval
            ArrayList<ChartModel<CurveModelSpace, NumericValue>> pairedCharts = new ArrayList<>();
            // Each event's own window, from start to end in the target zone, is drawn in the brand
            // color rather than the charcoal used for gaps.
            for (DateEventData event : dateEvents) {
                String eventStart = formatForDisplay(event.start, targetTimezone);
                String eventEnd = formatForDisplay(event.end, targetTimezone);

                ListBuilder<ChartModel<CurveModelSpace, NumericValue>> pairCurves = buildCurveList(
                        epochDays, graphHours,
                        new EventInterval(eventStart, eventEnd),
                        groupedPair, targetTimezone, ChartDefaults.brandColor);

                MutableCollections.addAllTo(pairCurves, pairedCharts);
            }

            // Convert paired charts to CurveData and add
            ArrayList<CurveData> pairData = new ArrayList<>(
                    Iterables.collectionSizeOrDefault(pairedCharts, 10));
            for (ChartModel<CurveModelSpace, NumericValue> chart : pairedCharts) {
                pairData.add(new CurveData(currentDate, chart));
            }
            MutableCollections.addAllTo(pairData, result);

            // If only one event exists, add the chart from its end to the graph end
            ArrayList<ChartModel<CurveModelSpace, NumericValue>> singleEventCharts = new ArrayList<>();
            // Only a lone event needs this tail from its end to the graph end; with more events
            // the loop's last-event branch has already added it.
            if (dateEvents.size() == 1) {
                String eventEnd = formatForDisplay(dateEvents.get(0).end, targetTimezone);

                String endTime = graphHours.graphEnd != null ? graphHours.graphEnd : "24:00";
                ListBuilder<ChartModel<CurveModelSpace, NumericValue>> singleCharts = buildCurveListDefault(
                        this, epochDays, graphHours,
                        new EventInterval(eventEnd, endTime),
                        groupedPair, targetTimezone);

                MutableCollections.addAllTo(singleCharts, singleEventCharts);
            }

            // Convert single event charts to CurveData and add
            ArrayList<CurveData> singleEventData = new ArrayList<>(
                    Iterables.collectionSizeOrDefault(singleEventCharts, 10));
            for (ChartModel<CurveModelSpace, NumericValue> chart : singleEventCharts) {
                singleEventData.add(new CurveData(currentDate, chart));
            }
            MutableCollections.addAllTo(singleEventData, result);
        }
        // Dates appear in input order, and dates without events are absent.
        return result;
    }
}
