package com.quavavex.service.levelsortingquestion

import com.squareup.moshi.JsonClass

/**
 * The questions a student sorts themself into a proficiency level with.
 */
@JsonClass(generateAdapter = true)
data class LevelSortingQuestionList(
    val questions: List<LevelSortingQuestion>,
)

/**
 * One level's option; image is a path on the server.
 */
@JsonClass(generateAdapter = true)
data class LevelSortingQuestion(
    val proficiencyLevel: String,
    val optionName: String,
    val question: String,
    val image: String,
)
