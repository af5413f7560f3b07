/*
 * Turns how the lesson ended into the screen's strings, read from resources through the injected
 * context each time a getter or message is called.
 */
package com.quavavex.classroom.postclassroom

import android.content.Context
import com.quavavex.classroom.LessonOutcome
import com.quavavex.common.R
import javax.inject.Inject

class LessonEndedResource @Inject constructor(
    private val context: Context,
) {
    val title: String get() = context.getString(R.string.lesson_ended_title)

    /**
     * The when has no else, so it compiles only while these four branches cover every
     * LessonOutcome.
     */
    fun message(outcome: LessonOutcome): String = context.getString(
        when (outcome) {
            LessonOutcome.TUTOR_ENDED -> R.string.lesson_ended_by_tutor
            LessonOutcome.STUDENT_LEFT -> R.string.lesson_ended_student_left
            LessonOutcome.OUT_OF_MINUTES -> R.string.lesson_ended_out_of_minutes
            LessonOutcome.CANCELLED -> R.string.lesson_ended_cancelled
        },
    )

    val continueLabel: String get() = context.getString(R.string.lesson_ended_continue)
}
