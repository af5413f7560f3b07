package com.quavavex.legacycommon.model

/**
 * A group of curricula shown together on the course list: the new-style curricula of its
 * contentCategory.
 */
data class CurriculumSection(
    val id: String,
    val title: String?,
    val shortDescription: String?,
    val contentCategory: String?,
)
