/*
 * Immutable state for the curriculum details screen; its defaults describe an idle screen with no
 * error, lesson start enabled, no lesson plans and no enrollment.
 */
package com.quavavex.featuredump.viewmodel

import com.quavavex.legacycommon.model.Enrollment
import com.quavavex.legacycommon.model.LessonPlan

data class CurriculumDetailsUiState(
    val isLoading: Boolean = false,
    val callFailed: Boolean = false,
    val errorMessage: String? = null,
    val enableStartLesson: Boolean = true,
    val isIeltsUser: Boolean = false,
    val lessonPlansById: Map<String, LessonPlan> = emptyMap(),
    val enrollment: Enrollment? = null,
    val unenrolled: Boolean = false,
    val isSubscribed: Boolean = false,
)
