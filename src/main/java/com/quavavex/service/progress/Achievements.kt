package com.quavavex.service.progress

import com.squareup.moshi.JsonClass

/**
 * The student's badges, by state. Every field has a default: AchievementsJsonAdapter builds one
 * through the defaults constructor when "id" is absent.
 */
@JsonClass(generateAdapter = true)
data class Achievements(
    val id: String = "",
    val inProgress: List<Badge>? = null,
    val completed: List<Badge>? = null,
    val locked: List<Badge>? = null,
)
