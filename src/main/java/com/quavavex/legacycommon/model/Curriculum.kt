/*
 * A course with its content, lesson plans and texts; every field except id and title may be null.
 */
package com.quavavex.legacycommon.model

import androidx.annotation.Keep

/**
 * Keep leaves the fields named as they are for JSON mapping.
 */
@Keep
data class Curriculum(
    val id: String,
    val creator: String?,
    val contentList: List<String>?,
    val contentCategory: String?,
    val defaultTemplate: String?,
    val lessonPlanIds: List<String>?,
    val title: String,
    val description: String?,
    val tagline: String?,
    val relevancy: String?,
    val objectives: String?,
    val prerequisites: String?,
    val unit: String?,
    val level: String?,
    val icon: String?,
    val nextCurriculumId: String?,
    val publishingState: String?,
    val isKidsCourse: Boolean?,
    val difficulty: Int?,
    val new: Boolean?,
) {
    /**
     * True whenever publishingState is present, whatever its value.
     */
    fun isNewStyleCourse(): Boolean {
        return publishingState != null
    }
}
