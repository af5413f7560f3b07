/*
 * Maps a lesson to a stars update holding the show flag and the star count.
 */
package com.quavavex.quavavex.viewmodel

import com.quavavex.quavavex.model.Lesson
import io.reactivex.functions.Function

internal object LessonToStarsUpdate : Function<Lesson, LessonStarsUpdate> {

  override fun apply(lesson: Lesson): LessonStarsUpdate {
    val showStars = lesson.showStars ?: false
    // Null fields fall back to hidden and zero, so a null star id list gives 0.
    val numStars = lesson.lessonStarIds?.size ?: 0

    return LessonStarsUpdate(showStars, numStars)
  }
}
