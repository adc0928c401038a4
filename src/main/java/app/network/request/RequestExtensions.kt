package app.network.request

import app.network.AuthRequestInjector
import okhttp3.Request

/** This request with the given access token: [AuthRequestInjector.addAuthHeader] (bearer header, "token" in a JSON body). */
fun Request.withAccessToken(accessToken: String): Request = AuthRequestInjector.addAuthHeader(this, accessToken)
