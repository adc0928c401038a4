/*
 * Zero-argument callback that asks the given PatternDetailsFragment to refresh its patterns and
 * returns Unit; it keeps a reference to the fragment for as long as the callback itself is held.
 */
package com.lanvotor.glucolytics.feature.patterns.presentation.detail;

import kotlin.Unit;
import app.functions.NullaryFunction;
import jvm.Lambda;
import kotlin.reflect.KProperty;

public final class RefreshPatternsLambda extends Lambda implements NullaryFunction {

    public final PatternDetailsFragment fragment;

    public RefreshPatternsLambda(PatternDetailsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        KProperty<Object>[] properties = PatternDetailsFragment.delegatedProperties;
        final PatternDetailsFragment fragment = this.fragment;
        fragment.refreshPatterns();
        return Unit.INSTANCE;
    }
}
