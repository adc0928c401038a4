/*
 * Orders DateEventData items by their start, converted to epoch milliseconds through
 * SystemClock.INSTANCE, with the result taken from i_2.q.
 */
package app.pattern3;

import app.time.SystemClock;

import dn.i_2;

import pattern.DateEventData;

import java.util.Comparator;

public final class PatternOrderComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        SystemClock systemClock = SystemClock.INSTANCE;
        return i_2.q(
                systemClock.toEpochMillis(((DateEventData) obj).start),
                systemClock.toEpochMillis(((DateEventData) obj2).start));
    }
}
