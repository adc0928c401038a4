package app.userinfo

import app.auth.UserInfoData

/** Takes the user info fetched after the sign-in: the user stored before ([storedFhirId]) is replaced when another one signs in. */
interface UserInfoHandler {
    suspend fun handleCsResponse(userInfo: UserInfoData, storedFhirId: String)
}
