package com.quavavex.service.skillpracticequiz

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Where a quiz's skill comes from: a lesson, a grammar rule, a pronunciation practice or a skill
 * grouping, identified by sourceDocumentId.
 */
@JsonClass(generateAdapter = true)
data class SkillSourceInfo(
    val skillType: SkillType,
    val sourceType: SourceType,
    val sourceDocumentId: String?,
) {
    enum class SourceType {
        @Json(name = "lesson") LESSON,
        @Json(name = "grammar_rule") GRAMMAR_RULE,
        @Json(name = "pronunciation_practice") PRONUNCIATION_PRACTICE,
        @Json(name = "skill_grouping") SKILL_GROUPING,
        @Json(name = "unknown") UNKNOWN,
    }
}
