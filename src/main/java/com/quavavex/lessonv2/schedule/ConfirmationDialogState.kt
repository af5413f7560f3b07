/*
 * Carries a tutor's display name and a start time for a confirmation dialog.
 */
package com.quavavex.lessonv2.schedule

internal data class ConfirmationDialogState(
    val tutorDisplayName: String,
    val startTimeInMillis: Long,
)
