/*
 * Runs the connected-CGM check on the provider's IO context and suspends the caller until it
 * finishes.
 */
package app.syvador

import kotlinx.coroutines.withContext

internal class CheckConnectedCgmsLaunch(
    private val viewModel: AutomaticPairingCardViewModel,
    private val showErrorOnFail: Boolean,
) {
    suspend fun invokeSuspend() {
        withContext(viewModel.providerHolder.coroutineContextProvider.io()) {
            CheckConnectedCgmsContinuation(viewModel, showErrorOnFail).run()
        }
    }
}
