package com.lanvotor.glucolytics.feature.devices.presentation.branevia

import androidx.lifecycle.viewModelScope
import com.lanvotor.glucolytics.feature.devices.presentation.branevia.PairDeviceItem.ListItemData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// BraneViaViewModel's methods that BraneViaFragment calls; their bodies are the decompiled
// EmitContentCoroutine (emitContent) and PairDeviceClickHandler (the reference to onItemSelected).

/** Reads the patient's paired CGM off the main thread and shows the list with its pairing state. */
fun BraneViaViewModel.braneViaForegroundListener() {
    // viewModelScope runs on the main dispatcher, so the read moves to IO and the result is set
    // with value rather than posted.
    viewModelScope.launch {
        val content = withContext(
            Dispatchers.IO,
            EmitContentCoroutine(this@braneViaForegroundListener, null) as suspend CoroutineScope.() -> Any?,
        )
        // The cast throws if EmitContentCoroutine returns anything other than a ContentUiState.
        uiState.value = content as BraneViaViewModel.ContentUiState
    }
}

/** A device of the list was tapped: the fragment opens its pairing or unpairing screen. */
fun BraneViaViewModel.onItemSelected(item: ListItemData) {
    // The handler is bound to this view model's onItemSelected and takes one item.
    PairDeviceClickHandler(1, this, BraneViaViewModel::class.java, "onItemSelected", "onItemSelected(Lcom/lanvotor/glucolytics/feature/devices/presentation/branevia/PairDeviceItem\$ListItemData;)V", 0)
        .invoke(item)
}
