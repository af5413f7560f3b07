package com.quavavex.service.ielts

import com.squareup.moshi.JsonClass

/**
 * The server's answer to a request for AI prompts; the app reads none of its fields yet.
 */
@JsonClass(generateAdapter = true)
class AiPromptResult
