package com.lanvotor.glucolytics.feature.dashboard.presentation

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

/** The owner of DashboardFragment's DashboardViewModel: the fragment itself. */
class DashboardOwnerProvider(@JvmField val fragment: Fragment) : Lambda<Fragment>(0), () -> Fragment {
    override fun invoke(): Fragment = fragment
}
