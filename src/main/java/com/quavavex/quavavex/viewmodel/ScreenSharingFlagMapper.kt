/*
 * Reads a lesson's screen-sharing flag for an RxJava map step, treating a null flag as false.
 */
package com.quavavex.quavavex.viewmodel

import com.quavavex.quavavex.model.Lesson

import io.reactivex.functions.Function

internal object ScreenSharingFlagMapper : Function<Lesson, Boolean> {
    override fun apply(lesson: Lesson): Boolean {
        return lesson.isScreensharing ?: false
    }
}
