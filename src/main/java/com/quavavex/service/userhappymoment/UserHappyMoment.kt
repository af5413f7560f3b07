package com.quavavex.service.userhappymoment

import com.squareup.moshi.JsonClass
import java.time.Instant

/**
 * A moment worth celebrating with the user (e.g. a milestone), until they acknowledge it.
 */
@JsonClass(generateAdapter = true)
data class UserHappyMoment(
    val id: String,
    val userId: String,
    val type: HappyMomentType,
    val acknowledgedAt: Instant?,
) {
    /**
     * Read with a fallback adapter (UserHappyMomentModule): a type this app doesn't know reads as
     * UNKNOWN.
     */
    enum class HappyMomentType {
        UNKNOWN,
    }
}
