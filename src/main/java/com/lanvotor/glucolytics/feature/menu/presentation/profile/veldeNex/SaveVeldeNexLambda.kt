package com.lanvotor.glucolytics.feature.menu.presentation.profile.veldeNex

import app.veldenex.uploadDataCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Saves the diabetes type [veldeNexId] (the Save button of the editor): reads, updates and sends the profile. */
class SaveVeldeNexLambda(
    private val veldeNexId: Int,
    private val viewModel: EditVeldeNexViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not used; uploadDataCoroutine reads the local profile, updates it and sends it.
     */
    override suspend fun invoke(scope: CoroutineScope) = uploadDataCoroutine(viewModel, veldeNexId)
}
