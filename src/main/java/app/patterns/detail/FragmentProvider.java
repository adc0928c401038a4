/*
 * A zero-argument function that returns the fragment it was built with, the same instance on every
 * invocation.
 */
package app.patterns.detail;

import androidx.fragment.app.Fragment;

import app.functions.NullaryFunction;
import runtime.Lambda;

public final class FragmentProvider extends Lambda implements NullaryFunction {
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
