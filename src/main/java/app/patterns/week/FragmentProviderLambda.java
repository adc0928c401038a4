/*
 * Zero-argument function that returns the fragment it was built with on every call, for code that
 * expects a fragment supplier.
 */
package app.patterns.week;

import androidx.fragment.app.Fragment;

import functions.Function0;

import internal.Lambda;

public final class FragmentProviderLambda extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentProviderLambda(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override public final Object invoke() {
        return this.fragment;
    }
}
