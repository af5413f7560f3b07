package com.quavavex.service.studentskillgroupinginfo

import com.squareup.moshi.JsonClass

/**
 * A student's skill groupings of one series, and which one to practise next.
 */
@JsonClass(generateAdapter = true)
data class StudentSkillGroupInfos(
    val id: String = "",
    val groupingInfos: List<StudentSkillGroupingInfo>,
    val recommendedGroupingIdx: Int? = null,
)
