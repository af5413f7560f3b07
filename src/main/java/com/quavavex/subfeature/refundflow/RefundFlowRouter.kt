package com.quavavex.subfeature.refundflow

/**
 * Data class equality compares the callback lambdas by reference.
 */
data class RefundFlowRouter(
    val onHelpButtonClicked: (scheduledMinutes: Int, isExpired: Boolean, lessonParticipantId: String) -> Unit,
    val onContactSupportClicked: () -> Unit,
)
