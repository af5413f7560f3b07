package com.quavavex.service.session

import com.squareup.moshi.JsonClass

/**
 * A signed-in session of the user.
 */
@JsonClass(generateAdapter = true)
data class Session(
    val id: String,
)
