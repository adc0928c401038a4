package com.lanvotor.glucolytics.core.common.presentation.viewbinding;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/** Drops a FragmentViewBindingDelegate's binding when the fragment's view lifecycle it observes is destroyed. */
public final class FragmentViewBindingDelegate$1$viewLifecycleOwnerLiveDataObserver$1$1 implements DefaultLifecycleObserver {
    private final FragmentViewBindingDelegate<?> delegate;

    public FragmentViewBindingDelegate$1$viewLifecycleOwnerLiveDataObserver$1$1(FragmentViewBindingDelegate<?> delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        delegate.binding = null;
    }
}
