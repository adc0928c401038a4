/*
 * Creates a fragment's view binding on first read and caches it in binding. An observer on the
 * fragment's own lifecycle registers ViewLifecycleObserver on viewLifecycleOwnerLiveData from the
 * fragment's onCreate until its onDestroy.
 */
package com.lanvotor.glucolytics.core.common.presentation.viewbinding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import app.viewbinding.ViewLifecycleObserver
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** Binds the fragment's view once per view lifecycle and drops the binding when that view is destroyed. */
class FragmentViewBindingDelegate<T : ViewBinding>(
    val fragment: Fragment,
    val viewBindingFactory: (View) -> T
) : ReadOnlyProperty<Fragment, T> {

    @JvmField
    internal var binding: T? = null

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            val viewLifecycleOwnerLiveDataObserver = ViewLifecycleObserver(this@FragmentViewBindingDelegate)

            override fun onCreate(owner: LifecycleOwner) {
                // observeForever is tied to no lifecycle, so the removeObserver in onDestroy is
                // the only thing that ends this registration.
                fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerLiveDataObserver)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerLiveDataObserver)
            }
        })
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // A cached binding is returned without checking the view lifecycle.
        binding?.let { return it }
        val lifecycle = fragment.viewLifecycleOwner.lifecycle
        // isAtLeast(INITIALIZED) is false only for DESTROYED. viewLifecycleOwner itself throws
        // while the fragment has no view.
        check(lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            "Should not attempt to get bindings when Fragment views are destroyed."
        }
        // The binding is built from the current view and cached, so later reads reuse it.
        return viewBindingFactory(thisRef.requireView()).also { binding = it }
    }
}

/** Binds this fragment's view with [viewBindingFactory] once per view lifecycle. */
fun <T : ViewBinding> Fragment.viewBinding(viewBindingFactory: (View) -> T): FragmentViewBindingDelegate<T> =
    FragmentViewBindingDelegate(this, viewBindingFactory)
