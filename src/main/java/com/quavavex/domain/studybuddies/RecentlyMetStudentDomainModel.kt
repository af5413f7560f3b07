package com.quavavex.domain.studybuddies

import java.time.Instant

/**
 * A student the display user met in a lesson lately, with what the study buddies card shows.
 */
data class RecentlyMetStudentDomainModel(
    val userId: String,
    val studentName: String,
    val avatarUrl: String?,
    val lastMetAt: Instant?,
)
