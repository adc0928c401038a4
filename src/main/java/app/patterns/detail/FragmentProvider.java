package app.patterns.detail;

import androidx.fragment.app.o_2;

import app.functions.NullaryFunction;
import runtime.Lambda;

public final class FragmentProvider extends Lambda implements NullaryFunction {
    public final o_2 fragment;

    public FragmentProvider(o_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
