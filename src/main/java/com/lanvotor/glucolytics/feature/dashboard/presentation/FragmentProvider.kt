/*
 * Wraps a fragment as a no-argument function that always returns that same instance.
 */
package com.lanvotor.glucolytics.feature.dashboard.presentation

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

@Suppress("FunctionNaming")
class FragmentProvider(private val fragment: Fragment) : Lambda<Fragment>(0), () -> Fragment {

    override fun invoke(): Fragment = fragment
}
