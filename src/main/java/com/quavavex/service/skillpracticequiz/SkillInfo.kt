package com.quavavex.service.skillpracticequiz

import com.squareup.moshi.JsonClass

/**
 * A skill and the document that describes it.
 */
@JsonClass(generateAdapter = true)
data class SkillInfo(
    val skillType: SkillType,
    val skillDocumentId: String,
)
