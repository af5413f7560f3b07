package com.quavavex.data.studentgrouplessoninvitation

/**
 * Keys the cached invitation lists of a recipient; a null lesson is its own key.
 */
data class ForRecipientQuery(
    val recipientUserId: String,
    val lessonId: String?,
)
