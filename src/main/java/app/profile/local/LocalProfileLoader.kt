/*
 * Loads the current user's stored info and profile content concurrently and returns them as a pair
 * (info, content). Both async children live in one coroutineScope, so a failure in either cancels
 * the other and is rethrown.
 */
package app.profile.local

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

internal suspend fun EditProfileLocalDataHandler.loadLocalProfileAndInfo(): Pair<Any?, Any?> = coroutineScope {
    val localUserInfo = async {
        // A missing user id becomes an empty string, so the load is still attempted rather than
        // skipped.
        val profileId = profileUseCase.userSource.getUserId() ?: ""
        withContext(handlerScope.ioDispatcher) {
            profileUseCase.loadUserInfo(profileId)
        }
    }
    val localProfileContent = async {
        val profileId = profileUseCase.userSource.getUserId() ?: ""
        withContext(handlerScope.ioDispatcher) {
            profileUseCase.loadProfileContent(profileId)
        }
    }
    val userInfo = localUserInfo.await()
    val profileContent = localProfileContent.await()
    Pair(userInfo, profileContent)
}
