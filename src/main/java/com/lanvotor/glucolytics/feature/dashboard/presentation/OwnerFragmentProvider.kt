/*
 * Holds a fragment and exposes it as a zero-argument function; each call returns that same
 * fragment.
 */
package com.lanvotor.glucolytics.feature.dashboard.presentation

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class OwnerFragmentProvider(@JvmField val fragment: Fragment) : Lambda<Fragment>(0), () -> Fragment {
    override fun invoke(): Fragment = fragment
}
