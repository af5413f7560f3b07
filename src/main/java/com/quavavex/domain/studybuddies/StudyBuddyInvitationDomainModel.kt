package com.quavavex.domain.studybuddies

import java.time.Instant

/**
 * The other student of a study buddy invitation, with what the study buddies card shows.
 */
data class StudyBuddyInvitationDomainModel(
    val userId: String,
    val studentName: String,
    val avatarUrl: String?,
    val firstMetAt: Instant?,
)
