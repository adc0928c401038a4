/*
 * Supplies the creation extras of the fragment's host activity rather than the fragment's own.
 * requireActivity throws IllegalStateException if the fragment is not attached.
 */
package com.lanvotor.glucolytics.feature.dashboard.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(
    private val fragment: Fragment
) : () -> CreationExtras {

    override fun invoke(): CreationExtras =
        fragment.requireActivity().defaultViewModelCreationExtras
}
