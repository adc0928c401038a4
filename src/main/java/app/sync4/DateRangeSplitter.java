/*
 * Cuts a time span into consecutive ranges of at most two weeks. It appends each range as a Pair
 * of from and to to the given list, mutates that list and returns it.
 */
package app.sync4;

import kotlin.Pair;

import fl.t_2;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

import app.time.Clock;
import app.time.SystemClock;

import app.analytics.AnalyticsTracker;

public final class DateRangeSplitter {
    public final Clock clock;
    public final AnalyticsTracker config;

    public DateRangeSplitter(AnalyticsTracker tracker) {
        SystemClock systemClock = SystemClock.INSTANCE;
        this.clock = systemClock;
        this.config = tracker;
    }

    // Walks back from the last range (or from end) in two-week steps until start is reached.
    public static List splitIntoWeeklyRanges(ZonedDateTime start, ZonedDateTime end, ArrayList list) {
        // The first element of the Pair read back becomes the end of the next range. If none is
        // found, the overall end is used.
        Pair last = (Pair) t_2.a1(list);
        ZonedDateTime oldEnd = last != null ? (ZonedDateTime) last.getFirst() : null;
        if (oldEnd == null) {
            oldEnd = end;
        }
        ZonedDateTime untilDate = oldEnd.minusWeeks(2L);
        // For example, with start at day 0 and end at day 30, the ranges go (16,30), then (2,16),
        // then (0,2), assuming each read returns the Pair just added. The last range can be
        // shorter than two weeks, and each step adds one recursion frame.
        if (untilDate.isAfter(start)) {
            list.add(new Pair(untilDate, oldEnd));
            return splitIntoWeeklyRanges(start, end, list);
        }
        // If start is already at or after the current end, this single closing range may run
        // backward.
        list.add(new Pair(start, oldEnd));

        return list;
    }
}
