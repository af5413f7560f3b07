package com.quavavex.domain.studybuddies

import com.quavavex.service.studybuddyinvitation.StudyBuddyInvitation
import java.time.Instant

/**
 * The other student of a study buddy invitation, with what the study buddies card shows.
 */
data class StudyBuddyInvitationDomainModel(
    val userId: String,
    val studentName: String,
    val avatarUrl: String?,
    val firstMetAt: Instant?,
    val invitationId: String,
    val state: StudyBuddyInvitation.State,
    /** Whether the display user sent the invitation. */
    val isSender: Boolean,
)
