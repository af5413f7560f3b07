package com.quavavex.lessonv2.schedule.navigation

/**
 * Where the booking sheet's error modals lead: the plans, the subscription's settings, or the
 * purchase of extra minutes.
 */
data class BookLessonV2Router(
    val goToPlans: () -> Unit,
    val goToManageSubscription: () -> Unit,
    val buyExtraMinutes: (productId: String) -> Unit,
)
