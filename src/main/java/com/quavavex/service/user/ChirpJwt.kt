package com.quavavex.service.user

import com.quavavex.serialization.AnnotatedJsonAdapter
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import javax.inject.Inject

/**
 * A token for the speech evaluation service. The server answers with the bare token string;
 * ChirpJwtJsonAdapter reads it.
 */
data class ChirpJwt(
    val token: String,
)

class ChirpJwtJsonAdapter @Inject constructor() : AnnotatedJsonAdapter {
    @FromJson
    fun fromJson(token: String): ChirpJwt = ChirpJwt(token)

    @ToJson
    fun toJson(jwt: ChirpJwt): String = jwt.token
}
