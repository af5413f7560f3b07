package com.quavavex.service.camblyvocab

import com.squareup.moshi.JsonClass

/**
 * The words taught in one of the student's lessons.
 */
@JsonClass(generateAdapter = true)
data class VocabForUserLesson(
    val lessonId: String,
    val lessonPlanId: String?,
    val words: List<QuavavexVocab>,
)
