/*
 * Bundles the curriculum details actions: opening a lesson with its enrollment, starting a lesson
 * from a String, and buying minutes.
 */
package com.quavavex.quavavex.navigation.routers

import com.quavavex.quavavex.model.Enrollment
import com.quavavex.quavavex.model.LessonPlan

data class CurriculumDetailsRouter(
    val onLessonClicked: (LessonPlan, Enrollment) -> Unit,
    val onStartLessonClicked: (String) -> Unit,
    val onBuyMinutesClicked: () -> Unit
)
