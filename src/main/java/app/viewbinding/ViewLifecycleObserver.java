/*
 * Watches a value that holds a LifecycleOwner. On each non-null change, it adds a new lifecycle
 * observer, built from the binding delegate, to that owner's lifecycle.
 */
package app.viewbinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.lanvotor.glucolytics.core.common.presentation.viewbinding.FragmentViewBindingDelegate;
import com.lanvotor.glucolytics.core.common.presentation.viewbinding.FragmentViewBindingDelegate$1$viewLifecycleOwnerLiveDataObserver$1$1;

import rl.Intrinsics;

public final class ViewLifecycleObserver implements Observer {
    public final FragmentViewBindingDelegate bindingDelegate;

    @Override
    public final void onChanged(Object newValue) {
        // The cast assumes every emitted value is a LifecycleOwner or null. Any other type would
        // fail here.
        final LifecycleOwner value = (LifecycleOwner) newValue;
        FragmentViewBindingDelegate delegate = this.bindingDelegate;
        Intrinsics.f(delegate, "this$0");
        // Null emissions are skipped. Each non-null emission adds one more observer, even when the
        // same owner is emitted again.
        if (value != null) {
            value.getLifecycle().addObserver(new FragmentViewBindingDelegate$1$viewLifecycleOwnerLiveDataObserver$1$1(delegate));
        }
    }

    public ViewLifecycleObserver(FragmentViewBindingDelegate fragmentViewBindingDelegate) {
        this.bindingDelegate = fragmentViewBindingDelegate;
    }
}
