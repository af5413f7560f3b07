/*
 * Model of the question ids a quiz asks together, plus a category whose wire names add a single_
 * prefix to the SkillQuestion.Category names.
 */
package com.quavavex.service.skillpracticequiz.skillquestiongroup

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The questions a quiz asks together.
 */
@JsonClass(generateAdapter = true)
data class SkillQuestionGroup(
    val id: String,
    val skillQuestionIds: List<String>,
    val category: Category,
) {
    /**
     * Each constant pairs with one SkillQuestion.Category by name. CreateSkillPracticeQuizBody
     * sends a list of these to say which group kinds the client supports.
     */
    enum class Category {
        @Json(name = "single_fill_in_the_blank") SINGLE_FILL_IN_THE_BLANK,
        @Json(name = "single_give_definition") SINGLE_GIVE_DEFINITION,
        @Json(name = "single_give_word") SINGLE_GIVE_WORD,
        @Json(name = "single_pick_correct_grammar") SINGLE_PICK_CORRECT_GRAMMAR,
        @Json(name = "single_say_word") SINGLE_SAY_WORD,
    }
}
