package com.quavavex.feature.home

import com.quavavex.common.model.LessonRequestType

/**
 * The practice callback receives the requested LessonRequestType.
 */
data class WelcomeCardRouter(val onPracticeClicked: (LessonRequestType) -> Unit)
