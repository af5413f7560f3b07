package com.quavavex.service.ielts

import com.squareup.moshi.JsonClass

/**
 * A speaking question of a question group, with the answer the student starred, if any.
 */
@JsonClass(generateAdapter = true)
data class Question(
    val id: String,
    val title: String,
    val detail: String,
    val starredAnswer: String? = null,
)
