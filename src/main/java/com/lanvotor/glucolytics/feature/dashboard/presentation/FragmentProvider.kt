package com.lanvotor.glucolytics.feature.dashboard.presentation

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

@Suppress("FunctionNaming")
class FragmentProvider(private val fragment: Fragment) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any = fragment
}
