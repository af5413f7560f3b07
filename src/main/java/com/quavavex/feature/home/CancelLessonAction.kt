/*
 * Disables the given button, then passes the lesson to the view model's cancel handler; this class
 * never re-enables it.
 */
package com.quavavex.feature.home

import android.widget.Button
import com.quavavex.domain.lesson.LessonListable

class CancelLessonAction(private val button: Button, private val fragment: HomeFragment) :
    (LessonListable) -> Unit {
    override fun invoke(lesson: LessonListable) {
        button.isEnabled = false
        fragment.viewModel.onCancelLesson(lesson)
    }
}
