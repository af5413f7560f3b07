package com.quavavex.data.studybuddyinvitation

import com.quavavex.service.studybuddyinvitation.StudyBuddyInvitation

/**
 * Keys the cached invitation lists of a user; a null state or lesson is its own key.
 */
data class ForUserQuery(
    val userId: String,
    val state: StudyBuddyInvitation.State?,
    val lessonId: String?,
)
