package com.quavavex.service.ielts

import com.squareup.moshi.JsonClass

/**
 * The server's answer to a request for an AI draft: the [answer] it wrote from the student's prompt.
 */
@JsonClass(generateAdapter = true)
data class AiPromptResult(
    val answer: String,
)
