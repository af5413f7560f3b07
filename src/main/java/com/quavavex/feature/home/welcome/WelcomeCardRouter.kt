package com.quavavex.feature.home.welcome

import com.quavavex.legacycommon.model.LessonRequestType

/**
 * The practice callback receives the requested LessonRequestType; the plan details open the
 * student's subscription.
 */
data class WelcomeCardRouter(
    val onPracticeClicked: (LessonRequestType) -> Unit,
    val onPlanDetailsClick: () -> Unit,
)
