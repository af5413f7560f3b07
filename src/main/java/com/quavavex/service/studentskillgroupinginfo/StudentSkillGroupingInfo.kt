/*
 * Immutable record linking a student ID to a skill grouping, with its type, texts, optional
 * last-practiced time, document list, completion flag and star color.
 */
package com.quavavex.service.studentskillgroupinginfo

import com.quavavex.service.skillpracticequiz.SkillType
import com.squareup.moshi.JsonClass
import java.time.Instant

@JsonClass(generateAdapter = true)
data class StudentSkillGroupingInfo(
    val studentId: String,
    val skillGroupingId: String,
    val skillType: SkillType,
    val title: String,
    val description: String,
    val lastPracticed: Instant?,
    val skillDocumentInfos: List<SkillDocumentInfo>,
    val isComplete: Boolean,
    val starColor: StarColor,
)
