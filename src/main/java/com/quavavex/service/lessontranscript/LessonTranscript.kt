package com.quavavex.service.lessontranscript

import com.squareup.moshi.JsonClass

/**
 * The transcript of one lesson: who said what, and when into the lesson.
 */
@JsonClass(generateAdapter = true)
data class LessonTranscript(
    val id: String,
    val lessonId: String,
    val transcript: List<TranscriptSegment>?,
    val isDeleted: Boolean,
)

@JsonClass(generateAdapter = true)
data class TranscriptSegment(
    val text: String,
    val startOffsetSeconds: Double,
    val userId: String,
)
