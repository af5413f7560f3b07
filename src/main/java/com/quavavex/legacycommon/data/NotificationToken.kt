package com.quavavex.legacycommon.data

import com.squareup.moshi.JsonClass

/**
 * A push token that the app registers: the push service it is for, the token itself and the app
 * it belongs to.
 */
@JsonClass(generateAdapter = true)
data class NotificationToken(
    val type: Type,
    val token: String,
    val app: String,
) {
    enum class Type {
        JPUSH,
    }
}
