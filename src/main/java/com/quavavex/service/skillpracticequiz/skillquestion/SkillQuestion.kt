package com.quavavex.service.skillpracticequiz.skillquestion

import com.quavavex.service.skillpracticequiz.AnswerType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One practice question. details holds what its answer type needs: the options and the correct
 * one, or the phrase to say and its IPA.
 */
@JsonClass(generateAdapter = true)
data class SkillQuestion(
    val id: String,
    val prompt: String?,
    val instructions: String?,
    val category: Category,
    val answerType: AnswerType,
    val details: Details,
) {
    @JsonClass(generateAdapter = true)
    data class Details(
        val options: List<String>?,
        val correctOption: String?,
        val pronunciationIPA: String?,
        val pronunciationExpectedPhrase: String?,
        val pronunciationIPAByPhone: String?,
    )

    /**
     * One per SkillQuestionGroup.Category of a single question.
     */
    enum class Category {
        @Json(name = "fill_in_the_blank") FILL_IN_THE_BLANK,
        @Json(name = "give_definition") GIVE_DEFINITION,
        @Json(name = "give_word") GIVE_WORD,
        @Json(name = "pick_correct_grammar") PICK_CORRECT_GRAMMAR,
        @Json(name = "say_word") SAY_WORD,
    }
}
