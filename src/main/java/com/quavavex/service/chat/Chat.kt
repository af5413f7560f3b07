package com.quavavex.service.chat

import com.squareup.moshi.JsonClass

/**
 * A lesson's chat with the video call that belongs to it.
 */
@JsonClass(generateAdapter = true)
data class Chat(
    val agora: Agora?,
) {
    /**
     * The student's token for the chat's Agora channel.
     */
    @JsonClass(generateAdapter = true)
    data class Agora(
        val studentToken: String?,
    )
}
