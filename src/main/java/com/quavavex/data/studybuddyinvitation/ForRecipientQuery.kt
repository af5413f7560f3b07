package com.quavavex.data.studybuddyinvitation

import com.quavavex.service.studybuddyinvitation.StudyBuddyInvitation

/**
 * Keys the cached invitation lists of a recipient; a null state is its own key.
 */
data class ForRecipientQuery(
    val recipientUserId: String,
    val state: StudyBuddyInvitation.State?,
)
