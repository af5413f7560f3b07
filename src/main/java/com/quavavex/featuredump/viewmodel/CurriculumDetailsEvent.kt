/*
 * Four events: StartLessonClicked and BuyMinutesClicked carry no data, EnrollClicked carries the
 * chosen Curriculum, and LessonClicked carries a LessonPlan with an Enrollment that may be null.
 */
package com.quavavex.featuredump.viewmodel

import com.quavavex.legacycommon.model.Curriculum
import com.quavavex.legacycommon.model.Enrollment
import com.quavavex.legacycommon.model.LessonPlan

sealed class CurriculumDetailsEvent {
    object StartLessonClicked : CurriculumDetailsEvent()
    data class EnrollClicked(val selectedCurriculum: Curriculum) : CurriculumDetailsEvent()
    data class LessonClicked(val selectedLessonPlan: LessonPlan, val enrollment: Enrollment?) : CurriculumDetailsEvent()
    object BuyMinutesClicked : CurriculumDetailsEvent()
}
