/*
 * Wraps a call to the fragment's handleShortTermHypoCard with the captured ShowShortTermHypoCard
 * as a no-argument function that returns Unit.
 */
package com.lanvotor.glucolytics.feature.dashboard.presentation;

import kotlin.Unit;
import app.functions.Function0;
import rl.Lambda;
import kotlin.reflect.KProperty;

public final class SelectPatternLambda extends Lambda implements Function0 {
    public final DashboardFragment fragment;
    public final HypoCardState.ShowShortTermHypoCard state;

    public SelectPatternLambda(DashboardFragment dashboardFragment, HypoCardState.ShowShortTermHypoCard showShortTermHypoCard) {
        super(0);
        this.fragment = dashboardFragment;
        this.state = showShortTermHypoCard;
    }

    /**
     * Each invocation passes the same captured card state, so repeated calls handle the same card
     * again.
     */
    @Override
    public final Object invoke() {
        KProperty<Object>[] kPropertyArr = DashboardFragment.delegatedProperties;
        this.fragment.handleShortTermHypoCard(this.state);
        return Unit.INSTANCE;
    }
}
