package com.lanvotor.glucolytics.feature.dashboard.presentation

import app.ui.binding.BottomAppBarBinding
import com.lanvotor.glucolytics.core.navigation.bottomnavigation.BottomAppBarLayout

// activity_main's root, the bottom bar layout, as MainActivity names it: its content view and its bar.

internal val BottomAppBarBinding.appBar: BottomAppBarLayout
    get() = root as BottomAppBarLayout

/**
 * This is the same root cast as appBar, so both names give the one bar layout.
 */
internal val BottomAppBarBinding.fab: BottomAppBarLayout
    get() = root as BottomAppBarLayout
