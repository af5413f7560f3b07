/*
 * Holds a lesson with its tutor, plus an optional connection flag defaulting to null.
 */
package com.quavavex.featuredump.lessonhistory

import com.quavavex.service.lessonv2.LessonV2
import com.quavavex.service.tutor.Tutor

data class GetLessonV2HistoryOutcome(
    val lesson: LessonV2,
    val tutor: Tutor,
    val didNotConnect: Boolean? = null,
)
