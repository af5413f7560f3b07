package com.quavavex.service.ielts

import com.squareup.moshi.JsonClass

/**
 * The server's answer to starring an answer; the app reads none of its fields yet.
 */
@JsonClass(generateAdapter = true)
class AnswerResult
