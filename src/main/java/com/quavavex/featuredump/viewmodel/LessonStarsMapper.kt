/*
 * Builds a star update from a lesson: null showStars becomes false, null star ids count zero.
 */
package com.quavavex.featuredump.viewmodel

import com.quavavex.legacycommon.model.Lesson

internal object LessonStarsMapper : (Lesson) -> LessonStarsUpdate {

    override fun invoke(lesson: Lesson): LessonStarsUpdate =
        LessonStarsUpdate(lesson.showStars ?: false, lesson.lessonStarIds?.size ?: 0)
}
