/*
 * Each constant is read from and written as the snake_case string in its @Json name, not the
 * Kotlin constant name.
 */
package com.quavavex.service.skillpracticequiz

import com.squareup.moshi.Json

/**
 * How a practice question is answered.
 */
enum class AnswerType {
    @Json(name = "multiple_choice") MULTIPLE_CHOICE,
    @Json(name = "free_response") FREE_RESPONSE,
    @Json(name = "speak_aloud_evaluation") SPEAK_ALOUD_EVALUATION,
    @Json(name = "unknown") UNKNOWN,
}
