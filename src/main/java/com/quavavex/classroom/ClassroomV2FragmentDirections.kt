/*
 * Builds the navigation action to the lesson-ended destination, packing the lesson id and outcome
 * into a Bundle under the keys "lessonId" and "lessonOutcome".
 */
package com.quavavex.classroom

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * The private constructor leaves actionToLessonEnded in the companion as the only way to get an
 * action.
 */
class ClassroomV2FragmentDirections private constructor() {
    private data class ActionToLessonEnded(
        val lessonId: String,
        val lessonOutcome: LessonOutcome,
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_lesson_ended

        override val arguments: Bundle
            get() {
                // A new Bundle is built on each read of arguments.
                val result = Bundle()
                result.putString("lessonId", this.lessonId)
                result.putSerializable("lessonOutcome", this.lessonOutcome)
                return result
            }
    }

    companion object {
        fun actionToLessonEnded(lessonId: String, lessonOutcome: LessonOutcome): NavDirections =
            ActionToLessonEnded(lessonId, lessonOutcome)
    }
}
