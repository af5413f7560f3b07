package com.quavavex.service.userlessonstats

import com.squareup.moshi.JsonClass

/**
 * How a user spoke in one lesson: distinct words, words per minute and share of the talking (%).
 */
@JsonClass(generateAdapter = true)
data class UserLessonStats(
    val id: String,
    val lessonId: String,
    val userId: String,
    val uniqueWords: Int?,
    val wordsPerMinute: Int?,
    val talkRatio: Int?,
)
