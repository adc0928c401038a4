/*
 * Orders PredictionEntity objects by ascending offset through compareValues. Each argument is
 * cast, so any other type throws ClassCastException.
 */
package app.dashboard.domain;

import app.prediction.PredictionEntity;

import java.util.Comparator;

import ordering.CoroutineBuildersKt;

public final class PredictionPointComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return CoroutineBuildersKt.compareValues(((PredictionEntity) a).offset, ((PredictionEntity) b).offset);
    }
}
