package com.lanvotor.glucolytics.feature.patterns.presentation.detection.setup

import app.navigation.EventWrapper

/** The event's content the first time it is asked for, null after (as EventObserver hands it on once). */
fun <T> EventWrapper<T>.getContentIfNotHandled(): T? = if (hasBeenHandled.getAndSet(true)) null else content
