package com.quavavex.service.lessonv2

import com.quavavex.serialization.AnnotatedJsonAdapter
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import javax.inject.Inject

/**
 * Reads a lesson's difficulty level from its wire string; a level this app doesn't know reads as
 * null rather than failing the whole lesson.
 */
class DifficultyLevelJsonAdapter @Inject constructor() : AnnotatedJsonAdapter {
    @FromJson
    fun fromJson(value: String?): LessonV2.DifficultyLevel? =
        LessonV2.DifficultyLevel.entries.firstOrNull { it.value == value }

    @ToJson
    fun toJson(level: LessonV2.DifficultyLevel?): String? = level?.value
}
