package com.quavavex.feature.apprating

/**
 * Navigation of the app rating flow: the store's review sheet (onComplete runs when it closes), the
 * feedback dialog, and the support ticket page.
 */
data class AppRatingRouter(
    val launchReview: (onComplete: () -> Unit) -> Unit,
    val showGiveFeedbackDialog: () -> Unit,
    val goToSubmitTicket: () -> Unit,
)
