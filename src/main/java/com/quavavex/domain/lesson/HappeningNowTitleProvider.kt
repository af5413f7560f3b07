/*
 * Builds the title for a lesson shown as happening now by formatting a string resource with the
 * tutor's name, and with the lesson plan title for group lessons that have one.
 */
package com.quavavex.domain.lesson

import com.quavavex.common.R
import com.quavavex.utils.ResourceManager
import javax.inject.Inject

class HappeningNowTitleProvider
    @Inject
    constructor(
        private val resourceManager: ResourceManager,
    ) {
        fun provide(
            lesson: LessonListable,
            lessonPlanTitle: String?,
        ): String =
            when {
                // This case is checked first, so a paid trial keeps the trial title even when it
                // is also a group lesson.
                lesson.isPaidTrial -> resourceManager.getString(R.string.trial_lesson_with_tutor, lesson.tutorName)
                // The flag is compared with true because it is nullable, and a null value falls
                // through to the plain lesson title.
                lesson.isGroupLesson == true -> {
                    lessonPlanTitle?.let {
                        resourceManager.getString(
                            R.string.group_lesson_title_with_tutor,
                            it,
                            lesson.tutorName,
                        )
                    } ?: resourceManager.getString(R.string.group_lesson_with_tutor, lesson.tutorName)
                }
                else -> resourceManager.getString(R.string.lesson_with_tutor, lesson.tutorName)
            }
    }
