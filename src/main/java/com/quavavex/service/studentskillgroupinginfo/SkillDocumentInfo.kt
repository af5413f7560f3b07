package com.quavavex.service.studentskillgroupinginfo

import com.squareup.moshi.JsonClass

/**
 * One skill document (e.g. a grammar rule) of a grouping, and whether the student completed it.
 */
@JsonClass(generateAdapter = true)
data class SkillDocumentInfo(
    val skillDocumentId: String,
    val isComplete: Boolean,
)
