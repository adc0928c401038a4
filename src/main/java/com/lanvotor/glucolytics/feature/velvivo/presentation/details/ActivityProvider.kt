/*
 * Supplies the fragment's host activity on each call; requireActivity throws IllegalStateException
 * if the fragment is not attached.
 */
package com.lanvotor.glucolytics.feature.velvivo.presentation.details

import androidx.fragment.app.Fragment

class ActivityProvider(private val fragment: Fragment) : () -> Any {
    override fun invoke() = fragment.requireActivity()
}
