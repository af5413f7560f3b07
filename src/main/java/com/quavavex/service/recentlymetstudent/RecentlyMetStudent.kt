package com.quavavex.service.recentlymetstudent

import com.squareup.moshi.JsonClass
import java.time.Instant

/**
 * Another student met in a group lesson (userId), and when last.
 */
@JsonClass(generateAdapter = true)
data class RecentlyMetStudent(
    val id: String,
    val userId: String,
    val lastMetAt: Instant,
)
