package com.lanvotor.glucolytics.feature.patterns.presentation

import androidx.lifecycle.SavedStateHandle
import app.viewmodel.SavedStateViewModel

/** The activity's saved state, as the patterns tab stores into it (value first, then its key). */
val SavedStateViewModel.stateStore: SavedStateStore
    get() = SavedStateStore(savedState)

/**
 * put takes the value before its key, the reverse of the usual key and value order of
 * SavedStateHandle.
 */
class SavedStateStore(private val handle: SavedStateHandle) {
    // A null value is stored under the key like any other value.
    fun put(value: Any?, key: String) {
        handle[key] = value
    }
}
