/*
 * Picks the display title for an upcoming lesson, falling back to the plain tutor name. The cases
 * are tested in order, so a mock test outranks a paid trial, which outranks a group lesson.
 */
package com.quavavex.subfeature.reservation.providers

import com.quavavex.common.R
import com.quavavex.domain.lesson.LessonListable
import com.quavavex.utils.ResourceManager
import javax.inject.Inject

class UpcomingLessonTitleProvider @Inject constructor(
    private val resourceManager: ResourceManager
) {
    fun provide(lesson: LessonListable, lessonPlanTitle: String?): String? =
        when {
            // isIeltsMockTest is nullable, and a null counts as false here, as it does for
            // isGroupLesson below.
            lesson.isIeltsMockTest == true -> resourceManager.getString(
                R.string.mock_test,
                lesson.tutorName
            )
            lesson.isPaidTrial -> resourceManager.getString(
                R.string.trial_lesson_with_tutor,
                lesson.tutorName
            )
            lesson.isGroupLesson == true -> {
                val titleWithLessonPlan = lessonPlanTitle?.let {
                    resourceManager.getString(
                        R.string.group_lesson_title_with_tutor,
                        it,
                        lesson.tutorName
                    )
                }
                // When lessonPlanTitle is null, the group title leaves out the plan and names only
                // the tutor.
                titleWithLessonPlan ?: run {
                    resourceManager.getString(R.string.group_lesson_with_tutor, lesson.tutorName)
                }
            }
            else -> lesson.tutorName
        }
}
