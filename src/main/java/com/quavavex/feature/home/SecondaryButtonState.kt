/*
 * The secondary home button is either hidden or offers to cancel the lesson it carries.
 */
package com.quavavex.feature.home

import com.quavavex.domain.lesson.LessonListable

sealed interface SecondaryButtonState {
    object Hidden : SecondaryButtonState
    data class CancelLesson(val lessonListable: LessonListable) : SecondaryButtonState
}
