/*
 * Runs ViewCreatedLoader.loadLatest on the IO context taken from the lookup's context provider.
 */
package app.velvivo.details

import com.lanvotor.glucolytics.feature.velvivo.presentation.details.VelviVoDetailsViewModel
import kotlinx.coroutines.withContext

internal suspend fun viewCreatedLaunch(vm: VelviVoDetailsViewModel) {
    withContext(vm.cgmLookup.coroutineContextProvider.io()) {
        ViewCreatedLoader(vm).loadLatest()
    }
}
