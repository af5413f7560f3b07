package com.quavavex.featuredump.navigation.routers

import com.quavavex.legacycommon.model.LessonRequestType

/**
 * Where a course lesson leads: the classroom for it, buying minutes, and the recording of an
 * earlier lesson on it (title, tutor and chat as JSON).
 */
data class LessonPlanDetailsRouter(
    val onStartLessonClicked: (LessonRequestType) -> Unit,
    val onBuyMinutesClicked: () -> Unit,
    val onChatClicked: (title: String, tutorJson: String, chatJson: String) -> Unit,
)
