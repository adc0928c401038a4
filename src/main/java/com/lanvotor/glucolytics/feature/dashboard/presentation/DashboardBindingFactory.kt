/*
 * A function object that binds an already inflated dashboard view to its FragmentDashboardBinding.
 */
package com.lanvotor.glucolytics.feature.dashboard.presentation

import android.view.View
import com.lanvotor.glucolytics.feature.dashboard.databinding.FragmentDashboardBinding

/** DashboardFragment's view binding (fragment_dashboard). */
object DashboardBindingFactory : (View) -> FragmentDashboardBinding {
    override fun invoke(p1: View): FragmentDashboardBinding = FragmentDashboardBinding.bind(p1)
}
