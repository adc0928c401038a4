package com.lanvotor.glucolytics.core.common.presentation.viewbinding;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Drops a FragmentViewBindingDelegate's binding when the fragment's view lifecycle it observes is destroyed: after
 * the fragment's own onDestroyView, which still reads the binding (InformationFragment, PatternDayDetailsFragment).
 */
public final class FragmentViewBindingDelegate$1$viewLifecycleOwnerLiveDataObserver$1$1 implements DefaultLifecycleObserver {
    /**
     * The delegate whose binding this clears.
     */
    private final FragmentViewBindingDelegate<?> delegate;

    public FragmentViewBindingDelegate$1$viewLifecycleOwnerLiveDataObserver$1$1(FragmentViewBindingDelegate<?> delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Posted rather than cleared at once, so the binding is still there while the fragment's
        // onDestroyView runs after this callback; it is cleared once the main thread reaches the
        // post.
        new Handler(Looper.getMainLooper()).post(() -> delegate.binding = null);
    }
}
