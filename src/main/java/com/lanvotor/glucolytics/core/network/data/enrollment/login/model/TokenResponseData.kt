/*
 * Maps a token response whose snake_case JSON keys are bound through Gson's SerializedName onto a
 * TokenEntity for storage. Each nullable string becomes non-null on the way.
 */
package com.lanvotor.glucolytics.core.network.data.enrollment.login.model

import com.google.gson.annotations.SerializedName as FieldName
import app.network.result.PersistenceMapper
import app.user.TokenEntity

data class TokenResponseData(
    @FieldName(value = "access_token") val accessToken: String?,
    @FieldName(value = "expires_in") val expiresIn: Int,
    @FieldName(value = "refresh_token") val refreshToken: String?,
    @FieldName(value = "id_token") val idToken: String?,
    val exp: String?
) : PersistenceMapper<TokenEntity> {
    override fun mapToPersistenceEntity(): TokenEntity {
        // Arguments are positional, so their order must match TokenEntity's constructor. orEmpty
        // turns each null string into an empty one.
        return TokenEntity(
            accessToken.orEmpty(),
            expiresIn,
            refreshToken.orEmpty(),
            idToken.orEmpty(),
            exp.orEmpty()
        )
    }
}
