/*
 * Returns the fragment's host activity on each call. requireActivity throws IllegalStateException
 * while the fragment is detached, so call this only after attachment.
 */
package com.lanvotor.glucolytics.feature.dashboard.presentation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

internal class HostActivityProvider(
    private val fragment: Fragment
) : () -> FragmentActivity {

    override fun invoke(): FragmentActivity =
        fragment.requireActivity()
}
