package com.quavavex.data.lessonparticipant

/** Fields of a participant query, creation, update or refund; a null field is not sent. */
data class LessonParticipantParameters(
    val lessonId: String? = null,
    val userId: String? = null,
    val authRole: String? = null,
    val refundReason: RefundReason? = null,
    val videoStreamId: String? = null,
) {
    enum class RefundReason {
        TECHNICAL_ISSUES,
        TUTOR_ISSUE,
        PERSONAL_EMERGENCY,
        OTHER,
    }
}
