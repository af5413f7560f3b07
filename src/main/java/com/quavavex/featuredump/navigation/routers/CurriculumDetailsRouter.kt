/*
 * Course details callbacks: start a lesson of a request type, open a lesson plan with an optional
 * enrollment, buy minutes, or prompt a group user.
 */
package com.quavavex.featuredump.navigation.routers

import com.quavavex.legacycommon.model.Enrollment
import com.quavavex.legacycommon.model.LessonPlan
import com.quavavex.legacycommon.model.LessonRequestType

data class CurriculumDetailsRouter(
    val onStartLessonClicked: (LessonRequestType) -> Unit,
    val onLessonClicked: (lessonPlan: LessonPlan, enrollment: Enrollment?) -> Unit,
    val onBuyMinutesClicked: () -> Unit,
    val onPromptGroupUser: () -> Unit,
)
