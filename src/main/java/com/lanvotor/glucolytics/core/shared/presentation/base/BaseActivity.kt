package com.lanvotor.glucolytics.core.shared.presentation.base

/** The app's base activity, under the name the simulator's login screen imports it by. */
typealias BaseActivity = app.activity.BaseActivity
